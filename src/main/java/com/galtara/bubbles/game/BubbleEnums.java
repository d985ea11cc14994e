package com.galtara.bubbles.game;

/**
 * Player choices stored by ordinal in the preferences.
 */
public final class BubbleEnums {
    public enum Difficulty { EASY, MEDIUM, HARD }

    public enum BubbleSize { SMALL, MEDIUM, LARGE }
}
