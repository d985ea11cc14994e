/*
 * Callback that EventBus hands each posted event to, as a plain Object.
 */
package com.galtara.core.events;

public interface EventListener {
    void onEvent(Object o);
}
