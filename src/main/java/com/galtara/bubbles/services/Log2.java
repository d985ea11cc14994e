package com.galtara.bubbles.services;

import com.badlogic.gdx.Gdx;

public final class Log2 {
    public static void log(String message) {
        Gdx.a.a("Log2", message);
    }

    public static void log(Throwable t) {
        Gdx.a.a("Log2", "Exception", t);
    }
}
