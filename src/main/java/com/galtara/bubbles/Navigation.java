package com.galtara.bubbles;

import com.badlogic.gdx.p;

/**
 * The screen shown; the game renders it each frame.
 */
public final class Navigation {
    public static final Navigation navigator = new Navigation();
    public p current;

    /** Shows the screen, hiding the one before. */
    public void push(p screen) {
        if (current != null) {
            current.b();
        }
        current = screen;
        screen.a();
    }
}
