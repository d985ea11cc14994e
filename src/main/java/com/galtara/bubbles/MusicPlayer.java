package com.galtara.bubbles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

/**
 * The background music: it plays while sound is on.
 */
public final class MusicPlayer {
    private static Music music;

    public static void applySettings() {
        if (music == null) {
            music = Gdx.c.b(Gdx.e.b("sounds/music.wav"));
        }
        if (Prefs.isSoundOn()) {
            music.a();
        } else {
            music.b();
        }
    }
}
