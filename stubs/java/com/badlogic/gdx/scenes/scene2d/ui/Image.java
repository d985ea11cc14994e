// Stand-in for the engine's image widget, written from the project's callers.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.b.k;

public class Image extends Actor {
    public k drawable;

    public Image(o region) {
        a(new k(region));
        c(region.q, region.r);
    }

    public Image(m texture) {
        this(new o(texture));
    }

    public Image(Skin skin, String name) {
        this(skin.a(name));
    }

    /** Sets the drawable. */
    public void a(k drawable) {
        this.drawable = drawable;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
        batch.a(r_2.I, r_2.J, r_2.K, r_2.L * parentAlpha);
        // Origin and rotation are ignored here, unlike the engine's image.
        batch.a(drawable.region, i_3, j, e() * scaleX, f() * scaleY);
    }
}
