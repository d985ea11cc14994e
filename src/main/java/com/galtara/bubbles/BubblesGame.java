/*
 * Drives the game through its ApplicationListener methods. a() counts the session, loads assets,
 * sounds, level data and music settings, then pushes the menu. b() hands Gdx.b.e() to the current
 * screen, c() runs any analytics tasks and flushes preferences, and e() notifies the lifecycle
 * listeners. The constructor stores itself in the static instance field, and other classes reach
 * Scores, which keeps best scores in Prefs, through that field.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.b_2;
import com.galtara.bubbles.effects.MenuScreen;
import com.galtara.bubbles.services.AnalyticsRegistry;
import com.galtara.bubbles.services.CrossPromotionService;

import java.util.ArrayList;
import java.util.List;

/**
 * The game, as the engine's host runs it.
 */
public final class BubblesGame implements ApplicationListener {
    /** Best scores, kept in the preferences. */
    public static final class Scores {
        public int getBest(String key) {
            return Prefs.getPrefs().b(key, 0);
        }

        /** Keeps the score when it beats the best. */
        public void submit(String key, int score) {
            // Only a strictly higher score is stored: with a best of 100, a score of 100 leaves it
            // unchanged, and 101 is written and flushed.
            if (score > getBest(key)) {
                Prefs.getPrefs().a(key, score);
                Prefs.flushPrefs();
            }
        }
    }

    public static BubblesGame instance;
    public final Scores scores = new Scores();
    private final List<b_2> lifecycleListeners = new ArrayList<b_2>();
    private final LevelUpdater levelUpdater = new LevelUpdater();

    public BubblesGame() {
        instance = this;
    }

    /** Runs the command on the loop thread. */
    public void execute(Runnable command) {
        Gdx.a.a(command);
    }

    public void addLifecycleListener(b_2 listener) {
        lifecycleListeners.add(listener);
    }

    @Override
    public void a() {
        Prefs.getPrefs().a("SESSION_COUNT", Prefs.getSessionCount() + 1);
        Prefs.flushPrefs();
        FirstSessionLogger.onSessionStart();
        Assets.load();
        Sounds.load();
        GameData.load();
        levelUpdater.d();
        CrossPromotionService.load("first_game_begin");
        MusicPlayer.applySettings();
        // Pushed last, because MenuScreen's constructor reads Assets.menu, which Assets.load sets
        // above.
        Navigation.navigator.push(new MenuScreen());
    }

    @Override
    public void a(int width, int height) {
    }

    @Override
    public void b() {
        Navigation.navigator.current.a(Gdx.b.e());
    }

    @Override
    public void c() {
        if (AnalyticsRegistry.tasks != null) {
            AnalyticsRegistry.tasks.runAll();
        }
        Prefs.flushPrefs();
    }

    @Override
    public void d() {
        levelUpdater.d();
    }

    @Override
    public void e() {
        // Iterates over a copy, so a listener that calls addLifecycleListener while it is being
        // notified does not break the loop.
        for (b_2 listener : new ArrayList<b_2>(lifecycleListeners)) {
            listener.e();
        }
    }
}
