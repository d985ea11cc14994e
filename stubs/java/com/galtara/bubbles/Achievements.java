package com.galtara.bubbles;

import com.badlogic.gdx.Gdx;
import com.galtara.bubbles.services.Analytics;

/**
 * Stand-in for the games service: a reported achievement is one engine-log line.
 */
public final class Achievements {
    public static void report(Analytics.Achievement achievement) {
        Gdx.a.a("Achievements", "report " + achievement);
    }
}
