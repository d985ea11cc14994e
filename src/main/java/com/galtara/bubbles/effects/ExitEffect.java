/*
 * Loads the exit sound on the first prepare and remembers a volume for it. play uses that volume
 * and stays silent while Sounds.enabled is false. prepare must run before play.
 */
package com.galtara.bubbles.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.galtara.bubbles.Sounds;

/**
 * The sound played when a game is left.
 */
public final class ExitEffect {
    private static Sound sound;
    private static float volume;

    public static void prepare(float amount) {
        if (sound == null) {
            sound = Gdx.c.a(Gdx.e.b("sounds/exit.wav"));
        }
        volume = amount;
    }

    public static void play() {
        if (Sounds.enabled) {
            sound.a(volume);
        }
    }
}
