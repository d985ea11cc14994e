package com.galtara.bubbles;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.h;

/**
 * The sound effects; they play while enabled.
 */
public final class Sounds {
    public static boolean enabled = true;
    private static Sound click;

    public static void load() {
        click = h.c.a(h.e.b("sounds/click.wav"));
        enabled = Prefs.isSoundOn();
    }

    public static void playClick() {
        if (enabled) {
            click.a(Settings.volume);
        }
    }
}
