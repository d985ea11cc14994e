/*
 * Loads the click sound and copies the sound preference into enabled. playClick checks enabled and
 * plays at Settings.volume. SoundController writes this flag and ExitEffect reads it.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

/**
 * The sound effects; they play while enabled.
 */
public final class Sounds {
    public static boolean enabled = true;
    private static Sound click;

    public static void load() {
        click = Gdx.c.a(Gdx.e.b("sounds/click.wav"));
        enabled = Prefs.isSoundOn();
    }

    public static void playClick() {
        if (enabled) {
            click.a(Settings.volume);
        }
    }
}
