// Stand-in for the engine's rotate-by action, written from the project's callers.
package com.badlogic.gdx.scenes.scene2d.a;

public class m extends TemporalAction {
    /** Degrees to rotate by. */
    public float d;
    private float start;

    @Override
    protected void begin() {
        start = actor.rotation;
    }

    @Override
    protected void update(float percent) {
        actor.f(start + d * percent);
    }
}
