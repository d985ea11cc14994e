package com.galtara.bubbles;

public final class PuzzleIndexer {

    /** Maps a one-based level number onto the levels available for the given index, shifting by 50 per full cycle. */
    public static int cyclicIndex(int thread, int levelNumber) {
        int localId = levelNumber - 1;
        int threadBucketSize = GameData.levelData.levelCount(thread);
        // Example: with 40 levels, levelNumber 45 gives (44 + 50) % 40 = 14. With zero levels this
        // throws ArithmeticException.
        int bucket = (localId / threadBucketSize) * 50;
        return (localId + bucket) % threadBucketSize;
    }
}
