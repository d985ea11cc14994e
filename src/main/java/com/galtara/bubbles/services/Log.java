/*
 * Passes messages, or throwables labelled "Exception", to Gdx.a.a under the tag "Log".
 */
package com.galtara.bubbles.services;

import com.badlogic.gdx.Gdx;

public final class Log {
    public static void log(String message) {
        Gdx.a.a("Log", message);
    }

    public static void log(Throwable t) {
        Gdx.a.a("Log", "Exception", t);
    }
}
