/*
 * A START_GAME event carrying a level number that r_ sets to 0.
 */
package com.galtara.core.events;

public class StartGameEvent extends Event {
    public int level;

    public StartGameEvent() {
        super(GameEventType.START_GAME);
    }

    @Override
    public void r_() {
        super.r_();
        level = 0;
    }
}
