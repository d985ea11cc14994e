// Stand-in for the engine's skin: the regions of one atlas, by name.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.o;

public class Skin {
    private final TextureAtlas atlas;

    public Skin(TextureAtlas atlas) {
        this.atlas = atlas;
    }

    public o a(String name) {
        return atlas.a(name);
    }
}
