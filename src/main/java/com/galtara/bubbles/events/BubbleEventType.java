/*
 * Types of bubble events; BubbleDieEvent uses INDIVIDUAL_DIE.
 */
package com.galtara.bubbles.events;

public enum BubbleEventType {
    SHOT_PARK, BATCH_DEATH_START, BATCH_DEATH_END, INDIVIDUAL_DIE
}
