// Stand-in for the engine's sound effect: headless, no output; it counts what it plays.
package com.badlogic.gdx.audio;

public class Sound {
    public final String file;
    public int plays;
    public float lastVolume;

    public Sound(String file) {
        this.file = file;
    }

    /** Plays at the volume. */
    public long a(float volume) {
        lastVolume = volume;
        return ++plays;
    }
}
