package com.galtara.bubbles;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.h;

/**
 * The background music: it plays while sound is on.
 */
public final class MusicPlayer {
    private static Music music;

    public static void applySettings() {
        if (music == null) {
            music = h.c.b(h.e.b("sounds/music.wav"));
        }
        if (Prefs.isSoundOn()) {
            music.a();
        } else {
            music.b();
        }
    }
}
