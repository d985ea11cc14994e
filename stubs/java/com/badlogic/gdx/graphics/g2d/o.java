// Stand-in for the engine's texture region, written from the project's callers.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

public class o {
    public m l;
    public int q;
    public int r;

    public o(m texture) {
        l = texture;
        q = texture.width;
        r = texture.height;
    }
}
