/*
 * Keeps a shared ScreenState current with the screen type, the last played level and the number of
 * game starts. The constructor publishes the starting level with a count of 0, and START_GAME only
 * raises the count. Each win or loss takes its level from the event and publishes it together with
 * the count.
 */
package com.galtara.bubbles.listeners;

import com.galtara.bubbles.ScreenState;
import com.galtara.core.events.Event;
import com.galtara.core.events.EventListener;
import com.galtara.core.events.GameEventType;
import com.galtara.core.events.LoseEvent;
import com.galtara.core.events.WinEvent;

public final class LevelStatsListener implements EventListener {
    private ScreenState.ScreenType screenType;
    private int level;
    /**
     * Never reset, so it counts every START_GAME since this listener was built; three starts
     * followed by a win publish 3.
     */
    private int startCount;

    public LevelStatsListener(ScreenState.ScreenType screenType, int level) {
        this.screenType = screenType;
        this.level = level;

        ScreenState.getInstance().setState(this.screenType, this.level, 0);
    }

    @Override
    public final void onEvent(Object o) {
        Event event = (Event) o;

        if (event.getType() instanceof GameEventType) {
            switch ((GameEventType) event.getType()) {
                case START_GAME:
                    this.startCount++;
                    return;
                case WIN_GAME:
                    WinEvent win = (WinEvent) event;
                    this.level = win.level;
                    ScreenState.getInstance().setState(this.screenType, this.level, this.startCount);
                    return;
                case LOSE_GAME:
                    LoseEvent lose = (LoseEvent) event;
                    this.level = lose.level;
                    ScreenState.getInstance().setState(this.screenType, this.level, this.startCount);
                    return;
                default:
                    return;
            }
        }
    }
}
