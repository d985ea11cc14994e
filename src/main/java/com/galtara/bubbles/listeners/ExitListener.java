/*
 * Plays the exit effect when the game exits; every other event is ignored.
 */
package com.galtara.bubbles.listeners;

import com.galtara.bubbles.effects.ExitEffect;
import com.galtara.core.events.Event;
import com.galtara.core.events.EventListener;
import com.galtara.core.events.GameEventType;

public final class ExitListener implements EventListener {
    /**
     * The effect is prepared once per listener, at construction, so EXIT_GAME only has to call
     * play.
     */
    public ExitListener(float amount) {
        ExitEffect.prepare(amount);
    }

    @Override
    public final void onEvent(Object o) {
        Event event = (Event) o;
        if (event.getType() instanceof GameEventType) {
            switch (((GameEventType) event.getType())) {
                case EXIT_GAME:
                    ExitEffect.play();
                    return;
            }
        }
    }
}
