/*
 * A LOSE_GAME event carrying its level, which r_ sets to 0.
 */
package com.galtara.core.events;

public class LoseEvent extends Event {
    public int level;

    public LoseEvent() {
        super(GameEventType.LOSE_GAME);
    }

    @Override
    public void r_() {
        super.r_();
        level = 0;
    }
}
