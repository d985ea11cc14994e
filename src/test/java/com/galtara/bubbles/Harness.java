package com.galtara.bubbles;

import static org.junit.Assert.fail;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;

import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Runs the game's code in the engine stand-in, with a temporary preferences folder. */
public final class Harness {
    public static Application app(ApplicationListener listener) {
        try {
            System.setProperty("gdx.prefs.dir", Files.createTempDirectory("prefs").toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Application(listener);
    }

    /** Runs frames of 0.05 s until done holds, for ten seconds at most. */
    public static void until(Application app, BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            app.frame(0.05f);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
