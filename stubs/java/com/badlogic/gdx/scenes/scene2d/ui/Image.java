// Stand-in for the engine's image widget under its plain name; the members are in c.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.graphics.m;

public class Image extends c {
    public Image(o region) {
        super(region);
    }

    public Image(m texture) {
        super(texture);
    }

    public Image(Skin skin, String name) {
        super(skin, name);
    }
}
