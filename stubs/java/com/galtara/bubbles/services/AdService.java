package com.galtara.bubbles.services;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the ad network: showing an ad writes one engine-log line and counts it.
 */
public final class AdService {
    private static AdService instance;
    public int shown;

    public static AdService getInstance() {
        if (instance == null) {
            instance = new AdService();
        }
        return instance;
    }

    public void showAd() {
        shown++;
        Gdx.a.a("AdService", "showAd " + shown);
    }
}
