/*
 * Reports wins, losses and starts of the Classic and Crosshair modes to achievements and
 * analytics. The mode is chosen from the event's origin class, and events from any other origin
 * are dropped before their type is examined. Tracked events are labelled with the current
 * difficulty and bubble size from Prefs. The structured win and lose events are keyed by a
 * two-digit code built from both values.
 */
package com.galtara.bubbles.listeners;

import com.galtara.bubbles.AnalyticsEvent;
import com.galtara.bubbles.Achievements;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.events.BubbleLoseEvent;
import com.galtara.bubbles.events.BubbleWinEvent;
import com.galtara.bubbles.modes.ClassicMode;
import com.galtara.bubbles.modes.CrosshairMode;
import com.galtara.bubbles.services.Analytics;
import com.galtara.core.events.Event;
import com.galtara.core.events.EventListener;
import com.galtara.core.events.GameEventType;

public final class ClassicModeAnalytics implements EventListener {
    @Override
    public final void onEvent(Object o) {
        final Event event = (Event) o;

        // Difficulty ordinal 1 and bubble size ordinal 2 give (1+1)*10 + (2+1) = 23; the code
        // stays unambiguous only while the size ordinal is below 9.
        final int code = (Prefs.getDifficulty().ordinal() + 1) * 10 + (Prefs.getBubbleSize().ordinal() + 1);
        final String mode;

        // The origin is compared by class identity, so a subclass of either mode class matches
        // neither branch and its events are ignored.
        if (event.origin == CrosshairMode.class) {
            mode = "Crosshair";
        } else if (event.origin == ClassicMode.class) {
            mode = "Classic";
        } else {
            return;
        }

        if (event.getType() instanceof GameEventType) {
            switch ((GameEventType) event.getType()) {
                case WIN_GAME:
                    // Both Classic and Crosshair wins report the same WIN_CLASSIC achievement,
                    // before anything is tracked.
                    Achievements.report(Analytics.Achievement.WIN_CLASSIC);

                    Analytics.trackEvent(mode + " Won", Prefs.getDifficulty().toString(), Prefs.getBubbleSize().toString(), 0L);
                    BubbleWinEvent win = (BubbleWinEvent) event;

                    AnalyticsEvent.Builder builder = new AnalyticsEvent.Builder("win", "1", mode, code);
                    // shotsFired is the only metric here, and it is sent as CONTINUOUS, unlike the
                    // DISCRETE shot metric in the level-mode listener.
                    builder.addMetric("shots", AnalyticsEvent.Builder.Kind.CONTINUOUS, win.shotsFired);
                    AnalyticsEvent.send(builder);
                    return;

                case LOSE_GAME:
                    Achievements.report(Analytics.Achievement.LOSE_CLASSIC);

                    Analytics.trackEvent(mode + " Lost", Prefs.getDifficulty().toString(), Prefs.getBubbleSize().toString(), 0L);
                    BubbleLoseEvent lose = (BubbleLoseEvent) event;

                    AnalyticsEvent.Builder builder2 = new AnalyticsEvent.Builder("lose", "1", mode, code);
                    builder2.addMetric("shots", AnalyticsEvent.Builder.Kind.CONTINUOUS, lose.shotsFired);
                    AnalyticsEvent.send(builder2);
                    return;

                case START_GAME:
                    // A start sends a " Begin" tracked event and then reports NEW_GAME_CLASSIC; no
                    // structured event is sent.
                    Analytics.trackEvent(mode + " Begin", Prefs.getDifficulty().toString(), Prefs.getBubbleSize().toString(), 0L);

                    Achievements.report(Analytics.Achievement.NEW_GAME_CLASSIC);
                    return;

                default:
                    return;
            }
        }
    }
}
