package com.galtara.bubbles.services;

import com.badlogic.gdx.h;

public final class Log2 {
    public static void log(String message) {
        h.a.a("Log2", message);
    }

    public static void log(Throwable t) {
        h.a.a("Log2", "Exception", t);
    }
}
