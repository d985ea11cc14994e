package com.galtara.bubbles.ui;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.scenes.scene2d.e;

/**
 * On dispose, removes the promo and reports it hidden.
 */
public final class CrossPromo$3 implements b_2 {
    private final CrossPromo.Listener listener;
    private final e promo;

    public CrossPromo$3(CrossPromo.Listener listener, e promo) {
        this.listener = listener;
        this.promo = promo;
    }

    @Override
    public void e() {
        promo.b();
        listener.onVisibilityChanged(false);
    }
}
