/*
 * A BACK_HANDLED bus event with a press count, which r_ sets back to 0.
 */
package com.galtara.core.events;

public class BackHandledEvent extends Event {
    public int pressCount;

    public BackHandledEvent() {
        super(GameEventType.BACK_HANDLED);
    }

    @Override
    public void r_() {
        super.r_();
        pressCount = 0;
    }
}
