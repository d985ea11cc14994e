// Stand-in for the engine's colour under its plain name; the members are in b.
package com.badlogic.gdx.graphics;

public class Color extends b {
    /** Black. */
    public static final Color b = new Color(0, 0, 0, 1);

    public Color(float red, float green, float blue, float alpha) {
        super(red, green, blue, alpha);
    }
}
