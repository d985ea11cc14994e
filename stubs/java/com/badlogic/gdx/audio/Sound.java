// Stand-in for the engine's sound effect: headless, playing is a line in the engine's log.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.Gdx;

public class Sound {
    private final String file;
    private long plays;

    public Sound(String file) {
        this.file = file;
    }

    /** Plays at the volume; returns the play's id. */
    public long a(float volume) {
        Gdx.a.a("Audio", "play " + file + " at " + volume);
        return ++plays;
    }
}
