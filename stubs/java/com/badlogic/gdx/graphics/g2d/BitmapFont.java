// Stand-in for the engine's font: headless, it only has the size of a glyph.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {
    public final float glyphWidth;
    public final float lineHeight;

    public BitmapFont(float glyphWidth, float lineHeight) {
        this.glyphWidth = glyphWidth;
        this.lineHeight = lineHeight;
    }
}
