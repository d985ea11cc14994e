// Stand-in for the engine's region drawable, written from the project's callers.
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.graphics.g2d.o;

public class k {
    public final o region;

    public k(o region) {
        this.region = region;
    }
}
