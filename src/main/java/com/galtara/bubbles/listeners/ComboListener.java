/*
 * Decides when to show an ad after a game ends. A listener counts finished games in streak, and
 * after each counted event it asks its matches method whether an ad is due. If one is due, an
 * anonymous task calling AdService.getInstance().showAd() is handed to aj.b with 0.7f.
 * ComboBuilder.setKind picks one of five tier behaviours as an anonymous subclass, and build
 * returns that listener or one whose matches always returns false. Every tier first requires
 * Prefs.shouldShowAds(), and tiers two to five also need a ScoredEvent whose score reaches
 * Settings.minAdScore.
 */
package com.galtara.bubbles.listeners;

import com.badlogic.gdx.utils.aj;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.Settings;
import com.galtara.bubbles.services.AdService;
import com.galtara.core.events.Event;
import com.galtara.core.events.EventListener;
import com.galtara.core.events.GameEventType;
import com.galtara.core.events.RestartEvent;
import com.galtara.core.events.ScoredEvent;

public abstract class ComboListener extends com.badlogic.gdx.scenes.scene2d.Group implements EventListener {
    /**
     * Stays true until the first event that handle counts; handle clears it after calling matches,
     * so only that first counted event can take the first-show path, and only if it already
     * qualifies.
     */
    protected boolean first = true;
    protected String label = "";
    /**
     * Counts WIN_GAME, LOSE_GAME and qualifying RESTART events. handle raises it before calling
     * matches, so the count includes the current event, and only the tier matches methods set it
     * back to 0.
     */
    protected int streak = 0;
    protected int threshold = 0;

    /**
     * Called by handle only for WIN_GAME, LOSE_GAME and RESTART events, after the streak update;
     * returning true schedules one ad.
     */
    public abstract boolean matches(Event event);

    /**
     * The score must be at least Settings.minAdScore; an equal score counts.
     */
    public static boolean isAboveMinimum(ScoredEvent currentEvent) {
        return currentEvent.getScore() >= Settings.minAdScore;
    }

    @Override
    public void onEvent(Object o) {
        // The builder's subclasses override this with the same call to handle.
        handle((Event) o);
    }

    public final void handle(Event event) {
        if (event.getType() instanceof GameEventType) {
            // Any other game event type returns from the default case, so it neither reaches
            // matches nor clears first; events whose type is not a GameEventType are ignored
            // entirely.
            switch (((GameEventType) event.getType())) {
                case WIN_GAME:
                case LOSE_GAME:
                    this.streak++;
                    break;
                case RESTART:
                    // A restart adds to the streak only after more than Settings.restartShotLimit
                    // shots; an equal count adds nothing.
                    if (((RestartEvent) event).shotsFired > Settings.restartShotLimit) {
                        this.streak++;
                    }
                    break;
                default:
                    return;
            }

            if (matches(event)) {
                // The ad is not shown inside handle; the task goes to aj.b with 0.7f, and its run
                // method calls showAd.
                aj.b(new aj.a() {
                    @Override
                    public final void run() {
                        AdService.getInstance().showAd();
                    }
                }, 0.7f);
            }

            // Cleared for every counted event, whether or not matches returned true.
            this.first = false;
        }
    }

    public static final class ComboBuilder {
        protected boolean disabled = false;
        protected boolean enabled = false;
        protected boolean inverted = false;
        protected int kind;
        protected boolean locked = false;
        protected boolean repeatable = false;
        protected boolean resetOnFail = false;
        /**
         * Holds the listener chosen by the last setKind call. build returns this same object, so
         * repeated build calls share one listener and its streak.
         */
        protected ComboListener current = null;
        protected float ratio = 0.0f;
        protected int countA = 0;
        protected int countB = 0;
        protected int countC = 0;
        protected int countD = 0;
        protected int limit = 15;
        protected int minCount = 3;
        protected long timeoutMs = 0;

        /**
         * An unknown type records kind but leaves current as it was, so build then returns the
         * earlier listener or the default that never matches.
         */
        public final ComboBuilder setKind(int type) {
            this.kind = type;
            switch (type) {
                case Tier.tierOne:
                    this.current = new ComboListener() {
                        @Override
                        public final void onEvent(Object o1) {
                            super.handle((Event) o1);
                        }

                        @Override
                        public final boolean matches(Event event) {
                            // Tier one ignores score and streak: while ads are allowed, every
                            // WIN_GAME or LOSE_GAME matches and RESTART does not.
                            if (!Prefs.shouldShowAds()) {
                                return false;
                            } else {
                                if (event.getType() instanceof GameEventType) {
                                    switch (((GameEventType) event.getType())) {
                                        case WIN_GAME:
                                        case LOSE_GAME:
                                            return Prefs.shouldShowAds();
                                        case START_GAME:
                                            return false;
                                    }
                                }
                                return false;
                            }
                        }
                    };
                    break;
                // Tiers two and three get identical behaviour.
                case Tier.tierTwo:
                case Tier.tierThree:
                    this.current = new ComboListener() {
                        @Override
                        public final void onEvent(Object o1) {
                            super.handle((Event) o1);
                        }

                        @Override
                        public final boolean matches(Event event) {
                            if (!Prefs.shouldShowAds()) {
                                return false;
                            } else {
                                if (event instanceof ScoredEvent) {
                                    ScoredEvent currentEvent = (ScoredEvent) event;

                                    if (event.getType() instanceof GameEventType) {
                                        switch (((GameEventType) event.getType())) {
                                            case WIN_GAME:
                                            case LOSE_GAME:
                                                // A score below Settings.minAdScore returns false
                                                // without resetting streak, so the count keeps
                                                // growing across low-scoring games.
                                                if (isAboveMinimum(currentEvent)) {
                                                    if (this.first) {
                                                        this.first = false;
                                                        this.streak = 0;
                                                        return true;
                                                    }
                                                    // After an ad resets streak to 0, handle raises it
                                                    // to 1, 2 and then 3. The third counted game shows
                                                    // the next ad if it scores enough; otherwise the
                                                    // first later game that scores enough does.
                                                    if (this.streak > 2) {
                                                        this.streak = 0;
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            case START_GAME:
                                                return false;
                                        }
                                    }
                                }
                                return false;
                            }
                        }
                    };
                    break;
                case Tier.tierFour:
                    this.current = new ComboListener() {
                        @Override
                        public final void onEvent(Object o1) {
                            super.handle((Event) o1);
                        }

                        @Override
                        public final boolean matches(Event event) {
                            if (!Prefs.shouldShowAds()) {
                                return false;
                            } else {
                                if (event instanceof ScoredEvent) {
                                    ScoredEvent currentEvent = (ScoredEvent) event;

                                    if (event.getType() instanceof GameEventType) {
                                        switch (((GameEventType) event.getType())) {
                                            case WIN_GAME:
                                            case LOSE_GAME:
                                                if (isAboveMinimum(currentEvent)) {
                                                    if (this.first) {
                                                        this.first = false;
                                                        this.streak = 0;
                                                        return true;
                                                    }
                                                    // The same rule with a limit of 1, so from streak 0
                                                    // the second counted game is the earliest that can
                                                    // show an ad.
                                                    if (this.streak > 1) {
                                                        this.streak = 0;
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            case START_GAME:
                                                return false;
                                        }
                                    }
                                }
                                return false;
                            }
                        }
                    };
                    break;
                case Tier.tierFive:
                    this.current = new ComboListener() {
                        @Override
                        public final void onEvent(Object o1) {
                            super.handle((Event) o1);
                        }

                        @Override
                        public final boolean matches(Event event) {
                            if (!Prefs.shouldShowAds()) {
                                return false;
                            } else {
                                if (event instanceof ScoredEvent) {
                                    ScoredEvent currentEvent = (ScoredEvent) event;

                                    if (event.getType() instanceof GameEventType) {
                                        switch (((GameEventType) event.getType())) {
                                            case WIN_GAME:
                                            case LOSE_GAME:
                                            // Tier five also lets RESTART match. handle raises
                                            // streak for a restart only past
                                            // Settings.restartShotLimit shots, but a short restart
                                            // can still match on the count it already has.
                                            case RESTART:
                                                if (isAboveMinimum(currentEvent)) {
                                                    if (this.first) {
                                                        this.first = false;
                                                        this.streak = 0;
                                                        return true;
                                                    }
                                                    // The same limit as tiers two and three, so from
                                                    // streak 0 the third counted event, which may now be
                                                    // a restart, is the earliest to show an ad.
                                                    if (this.streak > 2) {
                                                        this.streak = 0;
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                        }
                                    }
                                }
                                return false;
                            }
                        }
                    };
                    break;
            }

            return this;
        }

        public final ComboListener build() {
            // When setKind never chose a listener, build returns one that still counts streaks but
            // never matches.
            if (this.current == null) {
                this.current = new ComboListener() {
                    @Override
                    public final void onEvent(Object o1) {
                        super.handle((Event) o1);
                    }

                    @Override
                    public final boolean matches(Event event) {
                        return false;
                    }
                };
            }
            return this.current;
        }

        public static final class Tier {
            public static final int tierOne = 1;
            public static final int tierTwo = 2;
            public static final int tierThree = 3;
            public static final int tierFour = 4;
            public static final int tierFive = 5;
            /**
             * values() hands out a clone, so a caller that changes the returned array leaves
             * allTiers intact.
             */
            private static final int[] allTiers = new int[]{tierOne, tierTwo, tierThree, tierFour, tierFive};

            public static int[] values() {
                return allTiers.clone();
            }

            protected Tier() {

            }
        }
    }
}
