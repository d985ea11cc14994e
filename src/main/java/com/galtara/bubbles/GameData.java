package com.galtara.bubbles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.c.a;

/**
 * The level archive in use: the local copy that LevelUpdater writes when there is one, else the
 * default archive shipped with the game.
 */
public final class GameData {
    public static String levelFilePath = "levels.json";
    public static LevelData levelData;

    public static void load() {
        a local = Gdx.e.c(levelFilePath);
        levelData = new LevelData(local.e() ? local : Gdx.e.b("levels.json"));
    }
}
