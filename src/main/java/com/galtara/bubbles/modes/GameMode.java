package com.galtara.bubbles.modes;

/**
 * A way to play the game: its kind, and its best score.
 */
public abstract class GameMode {
    public enum Kind { RATEABLE, PLAIN }

    /** A rateable mode may ask the player to rate the game when leaving it. */
    public Kind getKind() {
        return Kind.PLAIN;
    }

    public abstract void submitScore(int score);

    public abstract int getBestScore();

    public abstract int getTitleId();
}
