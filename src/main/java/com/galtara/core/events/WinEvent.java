/*
 * A WIN_GAME event carrying its level, which r_ sets to 0.
 */
package com.galtara.core.events;

public class WinEvent extends Event {
    public int level;

    public WinEvent() {
        super(GameEventType.WIN_GAME);
    }

    @Override
    public void r_() {
        super.r_();
        level = 0;
    }
}
