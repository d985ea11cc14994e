package com.galtara.bubbles.effects;

import com.galtara.bubbles.Sounds;

/**
 * Switches the sound effects on and off.
 */
public class SoundController {
    public void setEnabled(Boolean enabled) {
        Sounds.enabled = enabled;
    }
}
