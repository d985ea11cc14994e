package com.galtara.bubbles;

/**
 * The level-based game types: key is the mode name that level progress is stored under, scoreKey
 * the preference key of the best score.
 */
public enum GameType {
    PUZZLE("puzzle", "PUZZLE_BEST_SCORE"),
    ARCADE("arcade", "ARCADE_BEST_SCORE"),
    DELUXE("deluxe", "DELUXE_BEST_SCORE"),
    POPPER("popper", "POPPER_BEST_SCORE");

    public final String key;
    public final String scoreKey;

    GameType(String key, String scoreKey) {
        this.key = key;
        this.scoreKey = scoreKey;
    }
}
