/*
 * Returns the fixed preferences name that the tests also open directly.
 */
package com.galtara.bubbles.services;

public final class Platform {
    public static String getPrefsName() {
        return "com.galtara.classicbubbles";
    }
}
