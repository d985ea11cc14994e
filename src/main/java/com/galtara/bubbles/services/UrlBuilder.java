package com.galtara.bubbles.services;

import com.galtara.bubbles.Settings;

public final class UrlBuilder {
    /** The URL of the server resource named key. */
    public static String build(String key) {
        return Settings.analyticsUrl + "/" + key;
    }
}
