package com.galtara.bubbles.effects;

import com.galtara.bubbles.Settings;

/**
 * The size of the stage.
 */
public final class ScreenSize {
    public static float width = Settings.screenWidth;
    public static float height = Settings.screenHeight;
}
