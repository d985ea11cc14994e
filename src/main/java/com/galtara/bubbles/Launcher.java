package com.galtara.bubbles;

import com.badlogic.gdx.Application;

/**
 * Starts the game in the engine's headless application. The one argument is the base URL of the
 * game's server.
 */
public final class Launcher {
    public static void main(String[] args) throws InterruptedException {
        Settings.analyticsUrl = args[0];
        final Application app = new Application(new BubblesGame());
        final Thread loop = Thread.currentThread();
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                app.stop();
                try {
                    loop.join(2000);
                } catch (InterruptedException ignored) {
                }
            }
        });
        app.run();
    }
}
