package com.galtara.bubbles.effects;

import com.badlogic.gdx.p;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A screen with one root group that acts and draws each frame.
 */
public class BaseScreen implements p {
    public final Group root = new Group();
    public final com.badlogic.gdx.graphics.g2d.b batch = new com.badlogic.gdx.graphics.g2d.b();

    @Override
    public void a() {
    }

    @Override
    public void a(float delta) {
        root.a(delta);
        batch.a();
        root.a(batch, 1);
        batch.b();
    }

    @Override
    public void b() {
    }
}
