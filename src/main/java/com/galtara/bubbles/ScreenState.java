/*
 * Holds one shared record of the current screen type, level and stage. It is created on the first
 * getInstance call as MAIN_MENU with level 0 and stage 0. setState replaces all three fields
 * together, though the public fields can also be written one at a time.
 */
package com.galtara.bubbles;

/**
 * Stores the current screen and mode information.
 */
public final class ScreenState {
    /**
     * Each constant keeps a lowercase label; POPPER gives "popper".
     */
    public enum ScreenType { MAIN_MENU("main menu"), OTHER("other"), PUZZLE("puzzle"),
        ARCADE("arcade"), CLASSIC("classic"), BLASTER("blaster"), POPPER("popper");

        public String label;

        ScreenType(String label) {
            this.label = label;
        }
    }

    public ScreenType currentScreen;
    public int currentLevel;
    public int currentStage;

    /**
     * Singleton instance holding the current state information.
     */
    private static ScreenState instance;

    private ScreenState(ScreenType current) {
        currentScreen = current;
        currentLevel = 0;
        currentStage = 0;
    }

    public static ScreenState getInstance() {
        if (instance == null) {
            instance = new ScreenState(ScreenType.MAIN_MENU);
        }
        return instance;
    }

    public void setState(ScreenType currentScreen, int currentLevel, int currentStage) {
        this.currentScreen = currentScreen;
        this.currentLevel = currentLevel;
        this.currentStage = currentStage;
    }
}
