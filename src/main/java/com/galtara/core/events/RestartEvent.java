/*
 * A RESTART event carrying the shots fired, which r_ sets back to 0.
 */
package com.galtara.core.events;

public class RestartEvent extends Event {
    public int shotsFired;

    public RestartEvent() {
        super(GameEventType.RESTART);
    }

    @Override
    public void r_() {
        super.r_();
        shotsFired = 0;
    }
}
