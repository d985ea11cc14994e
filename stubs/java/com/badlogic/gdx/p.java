// Stand-in for the engine's screen interface, written from the project's callers.
package com.badlogic.gdx;

public interface p {
    /** Shown. */
    void a();

    /** Render one frame. */
    void a(float delta);

    /** Hidden. */
    void b();
}
