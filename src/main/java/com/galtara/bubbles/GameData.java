package com.galtara.bubbles;

import com.badlogic.gdx.c.a;
import com.badlogic.gdx.h;

/**
 * The level archive in use: the local copy that LevelUpdater writes when there is one, else the
 * default archive shipped with the game.
 */
public final class GameData {
    public static String levelFilePath = "levels.json";
    public static LevelData levelData;

    public static void load() {
        a local = h.e.c(levelFilePath);
        levelData = new LevelData(local.e() ? local : h.e.b("levels.json"));
    }
}
