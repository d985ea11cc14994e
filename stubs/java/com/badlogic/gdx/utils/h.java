// Stand-in for the engine's runtime exception, written from the project's callers.
package com.badlogic.gdx.utils;

public class h extends RuntimeException {
    public h(String message, Throwable cause) {
        super(message, cause);
    }
}
