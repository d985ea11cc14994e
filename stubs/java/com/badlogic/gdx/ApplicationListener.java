// Stand-in for the engine's game lifecycle interface, written from the project's callers.
package com.badlogic.gdx;

public interface ApplicationListener {
    /** Create. */
    void a();

    /** Resize. */
    void a(int width, int height);

    /** Render one frame. */
    void b();

    /** Pause. */
    void c();

    /** Resume. */
    void d();

    /** Dispose. */
    void e();
}
