// Stand-in for the engine's timed action: runs over a duration, eased by an interpolation.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.Action;

import java.util.function.DoubleUnaryOperator;

public abstract class TemporalAction extends Action {
    /** Duration in seconds. */
    public float f;
    /** Interpolation; null is linear. */
    public DoubleUnaryOperator g;
    private float time;
    private boolean began;

    @Override
    public boolean a(float delta) {
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        boolean done = time >= f;
        float percent = done ? 1 : time / f;
        update(g == null ? percent : (float) g.applyAsDouble(percent));
        return done;
    }

    protected abstract void begin();

    protected abstract void update(float percent);

    @Override
    public void restart() {
        time = 0;
        began = false;
    }
}
