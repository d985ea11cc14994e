/*
 * Click handler that flips the stored color-blind preference through SettingsPopup.setColorBlind.
 * That call also swaps the button images and reloads assets. A click sound plays only when sound
 * is enabled.
 */
package com.galtara.bubbles.popup;

import com.badlogic.gdx.scenes.scene2d.b.c;
import com.badlogic.gdx.scenes.scene2d.f;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.Sounds;

public class ColorBlindToggleListener extends c {
	final SettingsPopup settingsPopup;

	public ColorBlindToggleListener(SettingsPopup settingsPopup) {
		this.settingsPopup = settingsPopup;
	}

	@Override
	public void a(f e) {
		settingsPopup.setColorBlind(!Prefs.isColorBlind());
		if (Prefs.isSoundOn()) {
			Sounds.playClick();
		}
	}	
}
