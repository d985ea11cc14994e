package com.galtara.bubbles.events;

import com.galtara.core.events.Event;

/**
 * One bubble dying at x, y; fell is true for a bubble that dropped off the board.
 */
public class BubbleDieEvent extends Event {
    public int color;
    public float x;
    public float y;
    public boolean fell;

    public BubbleDieEvent() {
        super(BubbleEventType.INDIVIDUAL_DIE);
    }

    @Override
    public void r_() {
        super.r_();
        color = 0;
        x = y = 0;
        fell = false;
    }
}
