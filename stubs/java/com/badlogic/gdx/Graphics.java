// Stand-in for the engine's graphics module: headless, it only keeps the frame's delta time.
package com.badlogic.gdx;

public final class Graphics {
    float delta;

    /** This frame's delta time in seconds. */
    public float e() {
        return delta;
    }
}
