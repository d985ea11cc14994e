// Stand-in for the engine's music: headless, playing and stopping are lines in the engine's log.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.Gdx;

public class Music {
    private final String file;

    public Music(String file) {
        this.file = file;
    }

    /** Play. */
    public void a() {
        Gdx.a.a("Audio", "music " + file + " playing");
    }

    /** Stop. */
    public void b() {
        Gdx.a.a("Audio", "music " + file + " stopped");
    }
}
