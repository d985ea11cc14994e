package com.galtara.ui.anim.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * A button's animation; kind 0 is a pulse: the button swells and shrinks back once a period.
 */
public final class ButtonAction extends Action {
    private static final float PERIOD = 1.2f;
    private final byte kind;
    private float time;

    public ButtonAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean a(float delta) {
        time += delta;
        if (kind == 0) {
            float scale = 1 + 0.1f * (float) Math.sin(Math.min(time, PERIOD) / PERIOD * 2 * Math.PI);
            actor.e(scale, scale);
        }
        return time >= PERIOD;
    }

    @Override
    public void restart() {
        time = 0;
    }
}
