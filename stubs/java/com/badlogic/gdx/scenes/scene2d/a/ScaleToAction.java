// Stand-in for the engine's scale-to action.
package com.badlogic.gdx.scenes.scene2d.a;

public class ScaleToAction extends TemporalAction {
    public float endX;
    public float endY;
    private float startX;
    private float startY;

    @Override
    protected void begin() {
        startX = actor.scaleX;
        startY = actor.scaleY;
    }

    @Override
    protected void update(float percent) {
        actor.e(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
