package com.galtara.bubbles.ui;

import com.badlogic.gdx.h;
import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.utils.aj;
import com.galtara.bubbles.services.Analytics;
import com.galtara.bubbles.services.CrossPromotionService;

/**
 * Run once the promo has grown in: makes its image clickable. A click tracks it, opens the
 * campaign's link, removes the promo and reports it hidden.
 */
public final class CrossPromo$2 extends aj.a {
    private final e promo;
    private final CrossPromo.Listener listener;
    private final com.badlogic.gdx.scenes.scene2d.ui.c image;
    private final CrossPromotionService.PromoOptions promoOptions;

    public CrossPromo$2(e promo, CrossPromo.Listener listener, com.badlogic.gdx.scenes.scene2d.ui.c image,
                        CrossPromotionService.PromoOptions promoOptions) {
        this.promo = promo;
        this.listener = listener;
        this.image = image;
        this.promoOptions = promoOptions;
    }

    @Override
    public void run() {
        image.a(new com.badlogic.gdx.scenes.scene2d.b.c() {
            @Override
            public void a(f event) {
                Analytics.trackEvent("CrossPromotion", "Click", promoOptions.campaignName, Long.valueOf(1L));
                h.f.b(promoOptions.link);
                promo.b();
                listener.onVisibilityChanged(false);
            }
        });
    }
}
