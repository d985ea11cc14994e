/*
 * Fetches a placement's promotion list as UTF-8 JSON from the server URL built from the placement
 * name, then fetches every image of every promotion in it. Each image that loads is wrapped and
 * added to its promotion, and that promotion is then filed once under the placement in the shared
 * static ready map. getRandomPromo draws only from that map, so it returns null until load has run
 * and an image of the placement has arrived.
 */
package com.galtara.bubbles.services;

import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.utils.Json;
import com.galtara.bubbles.NetUtils;
import com.galtara.util.ResultCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Cross-promotions from the server: the promotion list of a placement, and the images of each
 * promotion. A promotion can be shown once one of its images has arrived.
 */
public final class CrossPromotionService {
    public static final class PromoOptions {
        public String campaignName;
        public String link;
        public String[] images;
        /**
         * Grows by one entry per loaded image. getRandomTexture throws on an empty list, but
         * promotions reached through getRandomPromo always have an entry, because addReady runs
         * only after an add.
         */
        private final List<o> textures = new ArrayList<o>();

        public o getRandomTexture() {
            return textures.get(random.nextInt(textures.size()));
        }
    }

    static final class PromoList {
        public PromoOptions[] promos;
    }

    private static final Random random = new Random();
    private static final Map<String, List<PromoOptions>> ready = new HashMap<String, List<PromoOptions>>();

    /** Loads the promotion list of the placement, then the images of its promotions. */
    public static void load(final String placement) {
        NetUtils.fetchBytes(UrlBuilder.build(placement), new ResultCallback<byte[]>() {
            @Override
            public void onResult(byte[] bytes, boolean success) {
                // A failed list fetch only logs; promotions already ready for the placement stay
                // as they were.
                if (!success) {
                    Log.log("No promotions for " + placement);
                    return;
                }
                Json json = new Json();
                json.d = true;
                PromoList list = json.a(PromoList.class, new String(bytes, StandardCharsets.UTF_8));
                for (final PromoOptions promo : list.promos) {
                    for (String image : promo.images) {
                        NetUtils.fetchImage(UrlBuilder.build(image), new ResultCallback<k>() {
                            @Override
                            public void onResult(k texture, boolean loaded) {
                                if (loaded) {
                                    promo.textures.add(new o(texture));
                                    // Runs once per loaded image, so a promotion with three images
                                    // can arrive here three times.
                                    addReady(placement, promo);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    private static void addReady(String placement, PromoOptions promo) {
        List<PromoOptions> promos = ready.get(placement);
        if (promos == null) {
            promos = new ArrayList<PromoOptions>();
            ready.put(placement, promos);
        }
        // PromoOptions keeps Object's equals, so this identity check lists each promotion once
        // however many of its images load.
        if (!promos.contains(promo)) {
            promos.add(promo);
        }
    }

    /** A random promotion of the placement whose image has arrived, or null. */
    public static PromoOptions getRandomPromo(String placement) {
        List<PromoOptions> promos = ready.get(placement);
        if (promos == null || promos.isEmpty()) {
            return null;
        }
        return promos.get(random.nextInt(promos.size()));
    }
}
