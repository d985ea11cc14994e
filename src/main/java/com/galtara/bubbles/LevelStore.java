/*
 * Loads the saved LevelEntry for a game mode as JSON from the GAME_ENTRIES store, or makes a fresh
 * one when f(modeName) is false. It then raises the entry's level to at least the mode's level key
 * in the general Prefs. getLastLevel returns only that level.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;

public final class LevelStore {

    private Json json;

    public LevelStore() {
        json = new Json();
        json.d = true;
    }

    public static final class LevelProgress {
        public int unlockedLevel;
        public boolean completed;
    }

    public static class LevelEntry {
        public int level;
    }

    public LevelEntry loadEntry(String modeName) {
        com.badlogic.gdx.o prefs = Gdx.a.a("com.galtara.classicbubbles.GAME_ENTRIES");
        LevelEntry entry;
        if (prefs.f(modeName)) {
            entry = json.a(LevelEntry.class, prefs.d(modeName));
        } else {
            entry = new LevelEntry();
        }

        // Never report less than the level kept in the general preferences for this mode.
        if (modeName.equals(GameType.PUZZLE.key)) {
            // For example, a stored entry at level 4 with LastLevel 7 reports 7. Mode keys that
            // match none of these four branches return the stored level unchanged, and a fresh
            // entry starts at 0.
            entry.level = Math.max(entry.level, Prefs.getPrefs().b("LastLevel", 0));
        } else if (modeName.equals(GameType.ARCADE.key)) {
            entry.level = Math.max(entry.level, Prefs.getPrefs().b("ARCADE_LEVEL", 0));
        } else if (modeName.equals(GameType.DELUXE.key)) {
            entry.level = Math.max(entry.level, Prefs.getPrefs().b("DeluxeLastLevel", 0));
        } else if (modeName.equals(GameType.POPPER.key)) {
            entry.level = Math.max(entry.level, Prefs.getPrefs().b("PopperLastLevel", 0));
        }
        return entry;
    }

    public int getLastLevel(String modeName) {
        return loadEntry(modeName).level;
    }
}
