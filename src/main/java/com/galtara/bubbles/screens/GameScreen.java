/*
 * Sets up one game's EventBus in the constructor. Every mode gets the analytics, stats,
 * batch-death, combo, exit and stone listeners. Level modes also get a progress listener, and
 * ClassicMode and its subclasses get classic analytics. A back-press handler covers the two
 * popups, and another listener shows the cross-promotion popup on START_GAME. While a popup sets
 * paused, particles stop but the root still runs. onPopupResult turns a popup's answer into extra
 * moves or a posted loss.
 */
package com.galtara.bubbles.screens;

import com.badlogic.gdx.utils.a_2;
import com.galtara.bubbles.FallingBubbles;
import com.galtara.bubbles.LevelStore;
import com.galtara.bubbles.ScreenState;
import com.galtara.bubbles.Settings;
import com.galtara.bubbles.effects.BaseScreen;
import com.galtara.bubbles.events.BubbleLoseEvent;
import com.galtara.bubbles.listeners.AnalyticsListener;
import com.galtara.bubbles.listeners.BackPressHandler;
import com.galtara.bubbles.listeners.BatchDeathTracker;
import com.galtara.bubbles.listeners.ClassicModeAnalytics;
import com.galtara.bubbles.listeners.ComboListener;
import com.galtara.bubbles.listeners.ExitListener;
import com.galtara.bubbles.listeners.LevelProgressListener;
import com.galtara.bubbles.listeners.LevelStatsListener;
import com.galtara.bubbles.listeners.ParticleUpdater;
import com.galtara.bubbles.listeners.StoneEffectActor;
import com.galtara.bubbles.modes.ClassicMode;
import com.galtara.bubbles.modes.GameMode;
import com.galtara.bubbles.modes.LevelMode;
import com.galtara.bubbles.popup.CrossPromoPopup;
import com.galtara.bubbles.popup.PopupScreen;
import com.galtara.core.events.Event;
import com.galtara.core.events.EventBus;
import com.galtara.core.events.EventListener;
import com.galtara.core.events.GameEventType;
import com.galtara.shop.GetMovesScreen;

import java.util.Arrays;

/**
 * The screen of one game: its event bus with the listeners its mode needs, the falling bubbles,
 * and its popups. The board posts the game's events on the bus.
 */
public class GameScreen extends BaseScreen {
    public final GameMode mode;
    public final EventBus<Event> bus = new EventBus<Event>();
    public final a_2<FallingBubbles.Bubble> falling = new a_2<FallingBubbles.Bubble>();
    public final CrossPromoPopup crossPromo;
    public final GetMovesScreen getMoves;
    public boolean paused;
    public int moves;
    /**
     * Declared after bus and falling, which Java initializes first, so the updater gets the live
     * objects rather than null.
     */
    private final ParticleUpdater particles = new ParticleUpdater(bus, falling, 900);
    private final int level;

    public GameScreen(GameMode mode, ScreenState.ScreenType type) {
        this.mode = mode;
        // Modes that are not level modes use level 0, and both the stats listener and any posted
        // loss carry that value.
        level = mode instanceof LevelMode ? ((LevelMode) mode).level : 0;
        bus.register(new AnalyticsListener(type.label));
        if (mode instanceof LevelMode) {
            // Uses the type's key, the same key MenuScreen passes to getLastLevel.
            bus.register(new LevelProgressListener(new LevelStore(), ((LevelMode) mode).type.key));
        }
        bus.register(new LevelStatsListener(type, level));
        bus.register(new BatchDeathTracker());
        bus.register(new ComboListener.ComboBuilder().setKind(ComboListener.ComboBuilder.Tier.tierTwo).build());
        bus.register(new ExitListener(Settings.volume));
        StoneEffectActor stones = new StoneEffectActor();
        bus.register(stones);
        root.b(stones);
        // instanceof also matches CrosshairMode.
        if (mode instanceof ClassicMode) {
            bus.register(new ClassicModeAnalytics());
        }
        crossPromo = new CrossPromoPopup(this);
        getMoves = new GetMovesScreen(this);
        root.b(crossPromo);
        root.b(getMoves);
        // Must come after crossPromo and getMoves are built, because the builder is given both of
        // them.
        bus.register(new BackPressHandler.BackPressBuilder(bus).enableThrottle().setMode(mode)
                .setPopups(Arrays.<PopupScreen>asList(crossPromo, getMoves)).target);
        bus.register(new EventListener() {
            @Override
            public void onEvent(Object o) {
                if (((Event) o).getType() == GameEventType.START_GAME) {
                    crossPromo.show();
                }
            }
        });
    }

    @Override
    public void a(float delta) {
        // While paused, particles stop advancing, but super.a still runs the root.
        if (!paused) {
            particles.update(delta);
        }
        super.a(delta);
    }

    public void onPopupShown() {
        paused = true;
    }

    public void onPopupHidden() {
        paused = false;
    }

    /** FIRST adds value moves; SECOND ends the game as lost. */
    public void onPopupResult(int kind, int value) {
        // Any kind that is neither FIRST nor SECOND is ignored. For example, FIRST with a value of
        // 5 turns 10 moves into 15.
        if (kind == PopupScreen.PopupKind.FIRST) {
            moves += value;
        } else if (kind == PopupScreen.PopupKind.SECOND) {
            // Only level and origin are set here. origin is the mode's runtime class, for example
            // CrosshairMode.
            BubbleLoseEvent lose = Event.obtain(BubbleLoseEvent.class);
            lose.level = level;
            lose.origin = mode.getClass();
            bus.post(lose);
        }
    }
}
