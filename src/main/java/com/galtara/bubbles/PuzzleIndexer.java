package com.galtara.bubbles;

public final class PuzzleIndexer {

    /** Maps a one-based level number onto the levels available in the given pack, shifting by 50 per full cycle. */
    public static int cyclicIndex(int pack, int levelNumber) {
        int index = levelNumber - 1;
        int packSize = GameData.levelData.levelCount(pack);
        // Example: with 40 levels, levelNumber 45 gives (44 + 50) % 40 = 14. With zero levels this
        // throws ArithmeticException.
        int shift = (index / packSize) * 50;
        return (index + shift) % packSize;
    }
}
