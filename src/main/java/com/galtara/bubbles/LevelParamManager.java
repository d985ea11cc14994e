package com.galtara.bubbles;

/**
 * Applies the current level archive to the level parameters in Settings.
 */
public final class LevelParamManager {
    public static void update() {
        Settings.levelCount = GameData.levelData.levelCount(0);
    }
}
