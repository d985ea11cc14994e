/*
 * Turns game lifecycle events into analytics calls for one mode. Only events whose type is a
 * GameEventType are examined, and only START_GAME, WIN_GAME and LOSE_GAME produce output. Each of
 * those cases casts the event to the class it expects, so an event of the right type but another
 * class throws ClassCastException. A win and a loss send the same four metrics, and only a win
 * also records progress through Analytics.trackLevel.
 */
package com.galtara.bubbles.listeners;

import com.galtara.bubbles.AnalyticsEvent;
import com.galtara.bubbles.events.BubbleLoseEvent;
import com.galtara.bubbles.events.BubbleWinEvent;
import com.galtara.bubbles.services.Analytics;
import com.galtara.core.events.Event;
import com.galtara.core.events.EventListener;
import com.galtara.core.events.GameEventType;
import com.galtara.core.events.StartGameEvent;

/**
 * Reports level start, win and loss through two paths: Analytics.trackEvent and a structured
 * AnalyticsEvent. modeName prefixes every tracked event name and labels the structured event.
 */
public final class AnalyticsListener implements EventListener {
    /**
     * Set once by the constructor and read on every event; a null value would produce names such
     * as "null Won" through string concatenation.
     */
    String modeName;

    public AnalyticsListener(String modeName) {
        this.modeName = modeName;
    }

    @Override
    public final void onEvent(Object o) {
        Event event = (Event) o;
        if (event.getType() instanceof GameEventType) {
            switch ((GameEventType) event.getType()) {
                case START_GAME:
                    StartGameEvent start = (StartGameEvent) event;
                    // The level becomes the label through string concatenation, so level 12 gives
                    // "12"; the third argument is empty and the value is 0L.
                    Analytics.trackEvent(this.modeName + " Start", "" + start.level, "", 0L);
                    return;

                case WIN_GAME:
                    BubbleWinEvent win = (BubbleWinEvent) event;
                    // A win on level 12 with 3 roof moves and 25 shots sends label "12", "3" and
                    // 25, so the shot count fills the slot that START_GAME leaves at 0L.
                    Analytics.trackEvent(this.modeName + " Won", "" + win.level, Integer.toString(win.roofMoves), win.shotCount);

                    Analytics.trackLevel(this.modeName, win.level);

                    // Shots and roof moves go in as DISCRETE metrics and pops and falls as
                    // CONTINUOUS; the builder is filled completely before AnalyticsEvent.send.
                    AnalyticsEvent.Builder builder = new AnalyticsEvent.Builder("win", "1", this.modeName, win.level);
                    builder.addMetric("shots", AnalyticsEvent.Builder.Kind.DISCRETE, win.shotCount);
                    builder.addMetric("roof_moves", AnalyticsEvent.Builder.Kind.DISCRETE, win.roofMoves);
                    builder.addMetric("pops", AnalyticsEvent.Builder.Kind.CONTINUOUS, win.pops);
                    builder.addMetric("falls", AnalyticsEvent.Builder.Kind.CONTINUOUS, win.falls);
                    AnalyticsEvent.send(builder);
                    return;

                case LOSE_GAME:
                    BubbleLoseEvent lose = (BubbleLoseEvent) event;
                    // Mirrors the win call with " Lost", but no trackLevel follows, so a loss
                    // leaves recorded level progress untouched.
                    Analytics.trackEvent(this.modeName + " Lost", "" + lose.level, Integer.toString(lose.roofMoves), lose.shotCount);

                    AnalyticsEvent.Builder builder2 = new AnalyticsEvent.Builder("lose", "1", this.modeName, lose.level);
                    builder2.addMetric("shots", AnalyticsEvent.Builder.Kind.DISCRETE, lose.shotCount);
                    builder2.addMetric("roof_moves", AnalyticsEvent.Builder.Kind.DISCRETE, lose.roofMoves);
                    builder2.addMetric("pops", AnalyticsEvent.Builder.Kind.CONTINUOUS, lose.pops);
                    builder2.addMetric("falls", AnalyticsEvent.Builder.Kind.CONTINUOUS, lose.falls);
                    AnalyticsEvent.send(builder2);
                    return;

                // Other game event types, such as RESTART or EXIT_GAME, produce no analytics.
                default:
                    return;

            }
        }
    }
}
