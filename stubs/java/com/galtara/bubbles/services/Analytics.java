/*
 * Joins each call's values with spaces into one log line, and a null value prints as the word
 * null.
 */
package com.galtara.bubbles.services;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the analytics SDK: each call writes one engine-log line with all its values.
 */
public final class Analytics {
    public enum MenuType { START_PUZZLE, START_ARCADE, START_CLASSIC, START_BLASTER, START_POPPER }

    public enum Achievement { WIN_CLASSIC, LOSE_CLASSIC, NEW_GAME_CLASSIC }

    public static void logEvent(String name, String label, String detail, long value) {
        Gdx.a.a("Analytics", "logEvent " + name + " " + label + " " + detail + " " + value);
    }

    public static void logEvent(String name, String params) {
        Gdx.a.a("Analytics", "logEvent " + name + " " + params);
    }

    public static void trackEvent(String category, String action, String label, Long value) {
        Gdx.a.a("Analytics", "trackEvent " + category + " " + action + " " + label + " " + value);
    }

    public static void trackLevel(String mode, int level) {
        Gdx.a.a("Analytics", "trackLevel " + mode + " " + level);
    }
}
