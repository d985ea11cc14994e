// Stand-in for the engine's headless application: plays the host's part. It sets the globals,
// calls create and resize, runs frames (posted runnables, due timer tasks, render) until stopped,
// then pause and dispose. A test or a try can also drive it one frame at a time.
package com.badlogic.gdx;

import com.badlogic.gdx.utils.aj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Application {
    private final ApplicationListener listener;
    private final Map<String, o> preferences = new HashMap<String, o>();
    private final List<Runnable> posted = new ArrayList<Runnable>();
    /** Every line logged, in order. */
    public final List<String> log = new CopyOnWriteArrayList<String>();
    private volatile boolean running;

    public Application(ApplicationListener listener) {
        this.listener = listener;
        Gdx.a = this;
        Gdx.b = new Graphics();
        Gdx.c = new Audio();
        Gdx.e = new Files();
        Gdx.f = new n();
    }

    /** Log. */
    public void a(String tag, String message) {
        log.add(tag + ": " + message);
        System.out.println(tag + ": " + message);
    }

    /** Error. */
    public void a(String tag, String message, Throwable exception) {
        log.add(tag + ": " + message + " " + exception);
        System.out.println(tag + ": " + message + " " + exception);
    }

    /** Runs the runnable on the loop thread, at the start of the next frame. */
    public void a(Runnable runnable) {
        synchronized (posted) {
            posted.add(runnable);
        }
    }

    /** The preferences of that name. */
    public synchronized o a(String name) {
        o prefs = preferences.get(name);
        if (prefs == null) {
            prefs = new o(name);
            preferences.put(name, prefs);
        }
        return prefs;
    }

    /** Host part: create and resize to the game's 480 by 800. */
    public void create() {
        listener.a();
        listener.a(480, 800);
    }

    /** Host part: one frame of delta seconds. */
    public void frame(float delta) {
        Gdx.b.delta = delta;
        List<Runnable> now;
        synchronized (posted) {
            now = new ArrayList<Runnable>(posted);
            posted.clear();
        }
        for (Runnable runnable : now) {
            runnable.run();
        }
        aj.update(delta);
        listener.b();
    }

    /** Host part: pause, as when the player leaves the game. */
    public void pause() {
        listener.c();
    }

    /** Host part: resume. */
    public void resume() {
        listener.d();
    }

    /** Host part: creates, runs frames at about 60 a second until stopped, then pauses and disposes. */
    public void run() throws InterruptedException {
        running = true;
        create();
        long last = System.nanoTime();
        while (running) {
            long now = System.nanoTime();
            frame((now - last) / 1e9f);
            last = now;
            Thread.sleep(16);
        }
        listener.c();
        listener.e();
    }

    /** Host part: ends run() after the current frame. */
    public void stop() {
        running = false;
    }

    /** Host part: pause and dispose, for a game driven frame by frame. */
    public void exit() {
        listener.c();
        listener.e();
    }
}
