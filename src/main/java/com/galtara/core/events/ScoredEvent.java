/*
 * Interface for an event that reports an int score.
 */
package com.galtara.core.events;

public interface ScoredEvent {
    int getScore();
}
