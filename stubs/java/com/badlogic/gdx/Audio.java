// Stand-in for the engine's audio module: headless, sounds and music play nothing. Loading reads
// the file, so a missing one throws the engine's runtime exception as on the host.
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public final class Audio {
    public Sound a(com.badlogic.gdx.c.a file) {
        file.k();
        return new Sound(file.toString());
    }

    public Music b(com.badlogic.gdx.c.a file) {
        file.k();
        return new Music(file.toString());
    }
}
