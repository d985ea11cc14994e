// Stand-in for the engine's colour, written from the project's callers.
package com.badlogic.gdx.graphics;

public class Color {
    /** White. */
    public static final Color c = new Color(1, 1, 1, 1);
    /** Black. */
    public static final Color b = new Color(0, 0, 0, 1);

    public float I;
    public float J;
    public float K;
    public float L;

    public Color(float red, float green, float blue, float alpha) {
        I = red;
        J = green;
        K = blue;
        L = alpha;
    }
}
