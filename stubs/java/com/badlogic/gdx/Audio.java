// Stand-in for the engine's audio module: headless, sounds and music play nothing.
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public final class Audio {
    public Sound a(com.badlogic.gdx.c.a file) {
        return new Sound(file.toString());
    }

    public Music b(com.badlogic.gdx.c.a file) {
        return new Music(file.toString());
    }
}
