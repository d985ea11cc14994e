// Stand-in for the engine's texture: headless, it keeps the image's size and its filters.
package com.badlogic.gdx.graphics;

public class m {
    /** Texture filter. */
    public enum a {
        Nearest, Linear
    }

    public final int width;
    public final int height;
    private a minFilter = a.Nearest;
    private a magFilter = a.Nearest;

    protected m(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Sets the filters. */
    public void b(a min, a mag) {
        minFilter = min;
        magFilter = mag;
    }
}
