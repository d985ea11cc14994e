// Stand-in for the engine's click listener, written from the project's callers.
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.scenes.scene2d.f;

public abstract class c {
    /** Clicked. */
    public abstract void a(f event);
}
