package com.galtara.bubbles.ui;

import com.badlogic.gdx.scenes.scene2d.b.c;
import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.f;

/**
 * The promo's close button: removes the promo and reports it hidden.
 */
public final class CrossPromo$1 extends c {
    private final e promo;
    private final CrossPromo.Listener listener;

    public CrossPromo$1(e promo, CrossPromo.Listener listener) {
        this.promo = promo;
        this.listener = listener;
    }

    @Override
    public void a(f event) {
        promo.b();
        listener.onVisibilityChanged(false);
    }
}
