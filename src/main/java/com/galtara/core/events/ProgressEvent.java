/*
 * Interface for an object that reports an unlocked level as an int.
 */
package com.galtara.core.events;

public interface ProgressEvent {
    int getUnlockedLevel();
}
