/*
 * A BACK_PRESS bus event with a press count that r_ sets to 0.
 */
package com.galtara.core.events;

public class BackPressEvent extends Event {
    public int pressCount;

    public BackPressEvent() {
        super(GameEventType.BACK_PRESS);
    }

    @Override
    public void r_() {
        super.r_();
        pressCount = 0;
    }
}
