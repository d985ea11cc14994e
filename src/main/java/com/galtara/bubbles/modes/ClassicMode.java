package com.galtara.bubbles.modes;

import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.Settings;

/**
 * Classic endless play, scored; the events it posts carry its class as origin.
 */
public class ClassicMode extends GameMode {
    static final String SCORE_KEY = "CLASSIC_BEST_SCORE";

    @Override
    public Kind getKind() {
        return Kind.RATEABLE;
    }

    @Override
    public void submitScore(int score) {
        BubblesGame.instance.scores.submit(SCORE_KEY, score);
    }

    @Override
    public int getBestScore() {
        return BubblesGame.instance.scores.getBest(SCORE_KEY);
    }

    @Override
    public int getTitleId() {
        return Settings.scoreLimit;
    }
}
