// Stand-in for the engine's music: headless, no output; it keeps whether it plays.
package com.badlogic.gdx.audio;

public class Music {
    public final String file;
    private boolean playing;

    public Music(String file) {
        this.file = file;
    }

    /** Play. */
    public void a() {
        playing = true;
    }

    /** Stop. */
    public void b() {
        playing = false;
    }

    /** Whether it plays. */
    public boolean c() {
        return playing;
    }
}
