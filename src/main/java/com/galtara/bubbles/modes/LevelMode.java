/*
 * Holds a game type and a level number. Scores are submitted and read under the type's scoreKey
 * through BubblesGame.instance.scores, and getTitleId returns the level.
 */
package com.galtara.bubbles.modes;

import com.badlogic.gdx.p;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.GameType;
import com.galtara.bubbles.effects.MenuScreen;

/**
 * A mode played level by level; leaving it goes back to the menu.
 */
public class LevelMode extends GameMode {
    public final GameType type;
    public final int level;

    public LevelMode(GameType type, int level) {
        this.type = type;
        this.level = level;
    }

    public p getExitScreen() {
        // Builds a new MenuScreen on every call.
        return new MenuScreen();
    }

    @Override
    public void submitScore(int score) {
        BubblesGame.instance.scores.submit(type.scoreKey, score);
    }

    @Override
    public int getBestScore() {
        return BubblesGame.instance.scores.getBest(type.scoreKey);
    }

    @Override
    public int getTitleId() {
        return level;
    }
}
