// Stand-in for the engine's stream utilities, written from the project's callers.
package com.badlogic.gdx.utils;

import java.io.Closeable;
import java.io.IOException;

public final class af {
    /** Closes quietly. */
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
