package com.galtara.core.events;

import com.badlogic.gdx.utils.u;
import com.badlogic.gdx.utils.w;

/**
 * An event on the game's bus: its type is a GameEventType or a BubbleEventType. Events taken with
 * obtain() come from the engine's pools and are reset when freed.
 */
public class Event implements u.a {
    private Object type;
    /** The mode that posted the event. */
    public Class<?> origin;

    public Event(Object type) {
        this.type = type;
    }

    public Object getType() {
        return type;
    }

    public static <T extends Event> T obtain(Class<T> eventClass) {
        return w.b(eventClass).d();
    }

    @Override
    public void r_() {
        origin = null;
    }
}
