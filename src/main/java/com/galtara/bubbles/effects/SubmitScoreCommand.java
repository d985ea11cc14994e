package com.galtara.bubbles.effects;

import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.GameType;
import com.galtara.bubbles.screens.ArcadeScreen;

/**
 * Records a score submitted from a mode's screen as that mode's best, when it beats it. The
 * screen's size ratio plays no part in the record.
 */
public final class SubmitScoreCommand implements Runnable {
    private final Class<?> screen;
    private final int score;

    public SubmitScoreCommand(Class<?> screen, float ratio, int score) {
        this.screen = screen;
        this.score = score;
    }

    @Override
    public void run() {
        if (screen == ArcadeScreen.class) {
            BubblesGame.instance.scores.submit(GameType.ARCADE.scoreKey, score);
        }
    }
}
