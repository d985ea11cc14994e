package com.galtara.bubbles.modes;

/**
 * Classic play with the aiming crosshair on (Prefs.isClassicCrosshair()).
 */
public class CrosshairMode extends ClassicMode {
}
