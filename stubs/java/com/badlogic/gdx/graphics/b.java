// Stand-in for the engine's colour, written from the project's callers.
package com.badlogic.gdx.graphics;

public class b {
    /** White. */
    public static final b c = new b(1, 1, 1, 1);

    public float I;
    public float J;
    public float K;
    public float L;

    public b(float red, float green, float blue, float alpha) {
        I = red;
        J = green;
        K = blue;
        L = alpha;
    }
}
