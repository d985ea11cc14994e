// Stand-in for the engine's lifecycle listener, written from the project's callers.
package com.badlogic.gdx;

public interface b_2 {
    /** Dispose. */
    void e();
}
