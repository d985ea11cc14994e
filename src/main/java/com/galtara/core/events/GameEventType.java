/*
 * Core type tags that Event subclasses pass to their base constructor.
 */
package com.galtara.core.events;

public enum GameEventType {
    START_GAME, WIN_GAME, LOSE_GAME, RESTART, BACK_PRESS, BACK_HANDLED, EXIT_GAME
}
