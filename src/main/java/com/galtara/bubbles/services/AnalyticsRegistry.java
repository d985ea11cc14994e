/*
 * Keeps named analytics tasks in a static Tasks instance. runAll calls them in first-registration
 * order and logs any Exception, so one failing task does not stop the rest.
 */
package com.galtara.bubbles.services;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Analytics tasks that run when the game pauses, one task a name.
 */
public final class AnalyticsRegistry {
    public static Tasks tasks;

    public static final class Tasks {
        private final Map<String, Callable<Object>> byName = new LinkedHashMap<String, Callable<Object>>();

        public void register(String name, Callable<Object> task) {
            // Reusing a name replaces the task but keeps its first position in the map.
            byName.put(name, task);
        }

        public void runAll() {
            for (Callable<Object> task : byName.values()) {
                try {
                    task.call();
                } catch (Exception e) {
                    Log.log(e);
                }
            }
        }
    }
}
