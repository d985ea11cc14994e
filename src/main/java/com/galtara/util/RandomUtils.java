package com.galtara.util;

import java.util.Random;

public final class RandomUtils {
    private static final Random random = new Random();

    /** A random value from low (inclusive) to high (exclusive). */
    public static float random(float low, float high) {
        return low + random.nextFloat() * (high - low);
    }
}
