package com.galtara.bubbles.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.b_2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.b.c;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.aj;
import com.galtara.bubbles.services.Analytics;
import com.galtara.bubbles.services.CrossPromotionService;

/**
 * The cross-promotion overlay's parts: the close button, the image made clickable and the removal
 * on dispose.
 */
public final class CrossPromo {
    public interface Listener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * The promo's close button: removes the promo and reports it hidden.
     */
    public static final class CloseButtonListener extends c {
        private final Group promo;
        private final Listener listener;

        public CloseButtonListener(Group promo, Listener listener) {
            this.promo = promo;
            this.listener = listener;
        }

        @Override
        public void a(f event) {
            promo.b();
            listener.onVisibilityChanged(false);
        }
    }

    /**
     * Run once the promo has grown in: makes its image clickable. A click tracks it, opens the
     * campaign's link, removes the promo and reports it hidden.
     */
    public static final class EnableClickTask extends aj.a {
        private final Group promo;
        private final Listener listener;
        private final Image image;
        private final CrossPromotionService.PromoOptions promoOptions;

        public EnableClickTask(Group promo, Listener listener, Image image,
                               CrossPromotionService.PromoOptions promoOptions) {
            this.promo = promo;
            this.listener = listener;
            this.image = image;
            this.promoOptions = promoOptions;
        }

        @Override
        public void run() {
            image.a(new c() {
                @Override
                public void a(f event) {
                    Analytics.trackEvent("CrossPromotion", "Click", promoOptions.campaignName, 1L);
                    Gdx.f.b(promoOptions.link);
                    promo.b();
                    listener.onVisibilityChanged(false);
                }
            });
        }
    }

    /**
     * On dispose, removes the promo and reports it hidden.
     */
    public static final class DisposeListener implements b_2 {
        private final Listener listener;
        private final Group promo;

        public DisposeListener(Listener listener, Group promo) {
            this.listener = listener;
            this.promo = promo;
        }

        @Override
        public void e() {
            promo.b();
            listener.onVisibilityChanged(false);
        }
    }
}
