/*
 * Records the order in which the five start menus are first opened and registers, in the first
 * session only, one task with AnalyticsRegistry that logs that order. The static block fixes
 * firstSession once when the class loads and registers the task only when it is true. logMenuStart
 * fills menuOrder while f("FirstSessionMainMenuLogger") is false, whatever firstSession is. After
 * logging, the task writes true under that same key, so from then on the task skips logging and
 * logMenuStart stops recording.
 */
package com.galtara.bubbles;

import com.galtara.bubbles.services.Analytics;
import com.galtara.bubbles.services.AnalyticsRegistry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class FirstSessionLogger {
    private static boolean firstSession;
    /**
     * Each slot is "0" until its menu first opens, then holds that open's sequence number. Opening
     * arcade and then puzzle gives "[2, 1, 0, 0, 0]" from Arrays.toString.
     */
    private static String[] menuOrder = {"0", "0", "0", "0", "0"};
    private static int menusOpened = 0;

    // Slot in menuOrder for each menu start event.
    private static final Map<Analytics.MenuType, Integer> menuIndexMap =
            new HashMap<Analytics.MenuType, Integer>();
    static {
        // True only when the stored session count is exactly 1 and the flag key is not yet set.
        // Any later session leaves the task unregistered.
        firstSession = Prefs.getSessionCount() == 1 &&
                !Prefs.getPrefs().f("FirstSessionMainMenuLogger");
        menuIndexMap.put(Analytics.MenuType.START_PUZZLE, 0);
        menuIndexMap.put(Analytics.MenuType.START_ARCADE, 1);
        menuIndexMap.put(Analytics.MenuType.START_CLASSIC, 2);
        menuIndexMap.put(Analytics.MenuType.START_BLASTER, 3);
        menuIndexMap.put(Analytics.MenuType.START_POPPER, 4);
        if (firstSession) {
            Callable<Object> flushTask = new Callable<Object>() {
                @Override
                public Object call() {
                    if (!Prefs.getPrefs().f("FirstSessionMainMenuLogger")) {
                        Analytics.logEvent(
                                "FirstSession",
                                Arrays.toString(menuOrder), "",
                                0L);
                        Analytics.logEvent(
                                "FirstSession",
                                Arrays.toString(menuOrder));

                        Prefs.getPrefs().a("FirstSessionMainMenuLogger", true);
                    }
                    return null;
                }
            };
            if (AnalyticsRegistry.tasks == null) {
                AnalyticsRegistry.tasks = new AnalyticsRegistry.Tasks();
            }
            AnalyticsRegistry.tasks.register("FirstSessionMainMenuLogger", flushTask);
        }
    }

    public static void onSessionStart() {}

    public static void logMenuStart(Analytics.MenuType menuType) {
        if (!Prefs.getPrefs().f("FirstSessionMainMenuLogger")) {
            // A menu type with no entry in menuIndexMap gives null here, and unboxing it throws
            // NullPointerException.
            int index = menuIndexMap.get(menuType);
            if (menuOrder[index].equals("0")) {
                menuOrder[index] = Integer.toString(++menusOpened);
            }
        }
    }
}
