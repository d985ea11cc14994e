// Stand-in for the engine's pool: instances are made by reflection and reset when freed.
package com.badlogic.gdx.utils;

import java.lang.reflect.Constructor;
import java.util.ArrayDeque;

public class u<T> {
    /** A pooled object that is reset when freed. */
    public interface a {
        void r_();
    }

    private final Constructor<T> constructor;
    private final ArrayDeque<T> free = new ArrayDeque<T>();

    public u(Class<T> type) {
        try {
            constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new h("Class cannot be pooled, no no-arg constructor: " + type.getName(), e);
        }
    }

    /** Obtains a free instance, or makes one. */
    public synchronized T d() {
        if (!free.isEmpty()) {
            return free.pop();
        }
        try {
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new h("Unable to create new instance: " + constructor.getDeclaringClass().getName(), e);
        }
    }

    /** Frees the instance, resetting it when it is poolable. */
    public synchronized void a(T object) {
        if (object instanceof a) {
            ((a) object).r_();
        }
        free.push(object);
    }
}
