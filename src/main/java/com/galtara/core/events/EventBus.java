package com.galtara.core.events;

import com.badlogic.gdx.utils.w;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each posted event to every registered listener, in the order they registered, then frees
 * it to its pool.
 */
public final class EventBus<T extends Event> {
    private final List<EventListener> listeners = new ArrayList<EventListener>();

    public void register(EventListener listener) {
        listeners.add(listener);
    }

    @SuppressWarnings("unchecked")
    public void post(T event) {
        for (EventListener listener : new ArrayList<EventListener>(listeners)) {
            listener.onEvent(event);
        }
        // A plain Event has its type in itself, not in its class, so only subclasses are pooled.
        if (event.getClass() != Event.class) {
            w.b((Class<T>) event.getClass()).a(event);
        }
    }
}
