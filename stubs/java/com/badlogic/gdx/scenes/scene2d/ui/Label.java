// Stand-in for the engine's label: headless, its size follows its text and font.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor {
    /** A label's font and colour. */
    public static class LabelStyle {
        public BitmapFont font;
        public Color fontColor;

        public LabelStyle(BitmapFont font, Color fontColor) {
            this.font = font;
            this.fontColor = fontColor;
        }
    }

    private final LabelStyle style;
    private final StringBuilder text = new StringBuilder();

    public Label(CharSequence text, LabelStyle style) {
        this.style = style;
        a(text);
        o();
    }

    /** Sets the text. */
    public void a(CharSequence newText) {
        text.setLength(0);
        text.append(newText);
    }

    /** Lays the label out again for its text. */
    public void o() {
        c(text.length() * style.font.glyphWidth, style.font.lineHeight);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
