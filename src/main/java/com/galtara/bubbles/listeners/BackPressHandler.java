/*
 * Decides where a back press leads. Any popups see the press first. If none of them takes it, the
 * handler posts a BackHandledEvent carrying the press count and pushes a new screen chosen by the
 * game mode, sometimes wrapped in a PromptScreen. The handler is assembled through
 * BackPressBuilder: its constructor supplies the event bus, and its optional calls set throttling,
 * mode and popups before the target field is read.
 */
package com.galtara.bubbles.listeners;

import com.galtara.bubbles.Navigation;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.effects.BaseScreen;
import com.galtara.bubbles.effects.MenuScreen;
import com.galtara.bubbles.effects.PromptScreen;
import com.galtara.bubbles.modes.GameMode;
import com.galtara.bubbles.modes.LevelMode;
import com.galtara.bubbles.popup.PopupScreen;
import com.galtara.core.events.BackHandledEvent;
import com.galtara.core.events.BackPressEvent;
import com.galtara.core.events.Event;
import com.galtara.core.events.EventBus;
import com.galtara.core.events.EventListener;
import com.galtara.core.events.GameEventType;

import java.util.Collection;

public final class BackPressHandler extends com.badlogic.gdx.scenes.scene2d.Group implements EventListener {
    /**
     * Stays false until enableThrottle, which also sets throttleInterval to 40; while it is false
     * the modulo below is never evaluated, so the default interval of 0 cannot cause a division by
     * zero.
     */
    private boolean throttleEnabled;
    private int throttleInterval;
    private GameMode mode;
    private Collection<PopupScreen> popups;
    private EventBus<Event> eventSink;

    @Override
    public final void onEvent(Object o) {
        Event event = (Event) o;
        BackPressEvent backPress;
        BackHandledEvent reply;

        if (event.getType() instanceof GameEventType) {
            switch (((GameEventType) event.getType())) {
                case BACK_PRESS:
                    backPress = (BackPressEvent) event;
                    boolean popupHandled = false;

                    // an open popup consumes the back press
                    if (this.popups != null) {
                        // Every popup whose isDone() returns true is hidden, not just the first
                        // one, and any such popup marks the press as handled, so no screen change
                        // follows.
                        for (PopupScreen popup : this.popups) {
                            if (popup.isDone()) {
                                popupHandled = true;
                                popup.hide();
                            }
                        }
                    }

                    if (!popupHandled) {
                        // The reply is posted before navigation and only when no popup took the
                        // press; eventSink must be non-null by then.
                        reply = Event.obtain(BackHandledEvent.class);
                        reply.pressCount = backPress.pressCount;
                        this.eventSink.post(reply);

                        if (this.mode instanceof LevelMode) {
                            com.badlogic.gdx.p nextScreen = ((LevelMode) this.mode).getExitScreen();

                            // every throttleInterval-th press goes through the prompt screen
                            if (this.throttleEnabled && (backPress.pressCount % this.throttleInterval) == 0) {
                                Navigation.navigator.push(new PromptScreen(nextScreen));
                                return;
                            } else {
                                Navigation.navigator.push(nextScreen);
                                return;
                            }
                        } else if (this.mode != null) {
                            BaseScreen screen;
                            // Outside level modes the prompt needs all three conditions: a
                            // RATEABLE mode, Prefs.isRated() returning false, and throttling
                            // turned on.
                            if (this.mode.getKind() == GameMode.Kind.RATEABLE && !Prefs.isRated() && this.throttleEnabled) {
                                screen = new PromptScreen(new MenuScreen());
                            } else {
                                screen = new MenuScreen();
                            }
                            Navigation.navigator.push(screen);
                            return;
                        } else {
                            // With no mode set, the handler falls back to a plain MenuScreen.
                            Navigation.navigator.push(new MenuScreen());
                            return;
                        }
                    }

                    return;

                default:
                    return;

            }
        }
    }

    public static final class BackPressBuilder {
        /**
         * The handler is created together with the builder, and callers obtain it through this
         * public field once configuration is done.
         */
        public BackPressHandler target = new BackPressHandler();

        public BackPressBuilder(EventBus<Event> eventSink) {
            target.eventSink = eventSink;
        }

        public final BackPressBuilder enableThrottle() {
            this.target.throttleEnabled = true;
            this.target.throttleInterval = 40;
            return this;
        }

        public final BackPressBuilder setMode(GameMode mode) {
            this.target.mode = mode;
            return this;
        }

        public final BackPressBuilder setPopups(Collection<PopupScreen> popups) {
            this.target.popups = popups;
            return this;
        }
    }
}
