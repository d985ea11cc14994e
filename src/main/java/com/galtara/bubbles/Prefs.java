/*
 * Offers static getters and setters over one preferences object, created on first use from the
 * platform's prefs name and reused on every later call. Each getter passes a fixed key and a
 * default. Each setter stores a value and then calls flushPrefs.
 */
package com.galtara.bubbles;

import com.galtara.bubbles.game.BubbleEnums;
import com.galtara.bubbles.services.Log;
import com.galtara.bubbles.services.Platform;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Prefs {
    private static com.badlogic.gdx.o prefs;

    public static int getPuzzleLost(int index) {
        // The key is the prefix plus the index, so index 3 reads PUZZLE_LOST3, with default 0.
        return getPrefs().b("PUZZLE_LOST" + index, 0);
    }

    public static com.badlogic.gdx.o getPrefs() {
        if (prefs == null) {
            prefs = com.badlogic.gdx.Gdx.a.a(Platform.getPrefsName());
        }
        return prefs;
    }

    public static void setSound(Boolean sound) {
        // A null Boolean throws NullPointerException on unboxing here, before anything is written.
        Prefs.getPrefs().a("SOUND", sound.booleanValue());
        Prefs.flushPrefs();
    }

    public static void setPlayOrder(String order) {
        Prefs.getPrefs().a("PLAY_ORDER", order);
        Prefs.flushPrefs();
    }

    public static void flushPrefs() {
        Prefs.getPrefs().a();
    }

    public static String getAppVersion() {
        return Prefs.getPrefs().b("APP_VERSION", "");
    }

    public static long getMainMenuCounter() {
        return Prefs.getPrefs().e("MAINMENU_COUNTER");
    }

    public static boolean isClassicCrosshair() {
        // The default is the inverse of Settings.crosshairDefault, so while that is true the
        // default passed is false.
        return getPrefs().b("CLASSIC_CROSSHAIR_ON", !Settings.crosshairDefault);
    }

    public static boolean shouldShowAds() {
        return getPrefs().b("SHOW_ADS", true);
    }

    public static boolean isSoundOn() {
        return getPrefs().b("SOUND", true);
    }

    public static boolean isColorBlind() {
        return getPrefs().b("COLOR_BLIND", false);
    }

    public static BubbleEnums.BubbleSize getBubbleSize() {
        int index = getPrefs().b("BUBBLE_SIZE", BubbleEnums.BubbleSize.LARGE.ordinal());
        // Enums are stored by ordinal. A stored index outside values() throws
        // ArrayIndexOutOfBoundsException, and reordering the enum changes what saved indices mean.
        return BubbleEnums.BubbleSize.values()[index];
    }

    public static BubbleEnums.Difficulty getDifficulty() {
        int diffIndex = getPrefs().b("DIFFICULTY", BubbleEnums.Difficulty.EASY.ordinal());
        return BubbleEnums.Difficulty.values()[diffIndex];
    }

    public static String getPlayOrder() {
        return Prefs.getPrefs().b(
                "PLAY_ORDER", "");
    }

    public static Date getLastDate() {
        Date result;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            String date = Prefs.getPrefs().b(
                    "DATE", format.format(new Date()));
            result = format.parse(date);
        } catch (ParseException e) {
            Log.log(e);
            result = new Date();
        }
        return result;
    }

    public static boolean isRated() {
        return getPrefs().b("RATED", false);
    }

    public static int getSessionCount() {
        return getPrefs().b("SESSION_COUNT", 0);
    }
}
