// Stand-in for the engine's actor action, written from the project's callers.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.utils.u;

public abstract class Action implements u.a {
    protected Actor actor;

    /** Runs the action for delta seconds; true once it is done. */
    public abstract boolean a(float delta);

    public void a(Actor actor) {
        this.actor = actor;
    }

    /** Starts the action over. */
    public void restart() {
    }

    @Override
    public void r_() {
        actor = null;
        restart();
    }
}
