// Stand-in for the engine's pools: one pool per class.
package com.badlogic.gdx.utils;

import java.util.HashMap;
import java.util.Map;

public final class w {
    private static final Map<Class<?>, u<?>> pools = new HashMap<Class<?>, u<?>>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> u<T> b(Class<T> type) {
        u<T> pool = (u<T>) pools.get(type);
        if (pool == null) {
            // libGDX's Pools.get caps a new pool at 100 free objects, but the pool made here keeps
            // every freed object.
            pool = new u<T>(type);
            pools.put(type, pool);
        }
        return pool;
    }
}
