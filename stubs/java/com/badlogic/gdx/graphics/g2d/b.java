// Stand-in for the engine's sprite batch: headless, it keeps the colour and counts what is drawn.
package com.badlogic.gdx.graphics.g2d;

public class b {
    private final float[] color = {1, 1, 1, 1};
    private boolean drawing;
    /** Regions drawn since this batch was made. */
    public int draws;

    public void a(float red, float green, float blue, float alpha) {
        color[0] = red;
        color[1] = green;
        color[2] = blue;
        color[3] = alpha;
    }

    /** Begin. */
    public void a() {
        if (drawing) {
            throw new IllegalStateException("end must be called before begin.");
        }
        drawing = true;
    }

    /** End. */
    public void b() {
        if (!drawing) {
            throw new IllegalStateException("begin must be called before end.");
        }
        drawing = false;
    }

    public void a(o region, float x, float y, float width, float height) {
        if (!drawing) {
            throw new IllegalStateException("begin must be called before draw.");
        }
        draws++;
    }
}
