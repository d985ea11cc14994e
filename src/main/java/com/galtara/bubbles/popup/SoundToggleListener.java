/*
 * Click handler that flips the sound preference through setSoundOn and then applies the new
 * setting to music via MusicPlayer.applySettings.
 */
package com.galtara.bubbles.popup;

import com.badlogic.gdx.scenes.scene2d.b.c;
import com.badlogic.gdx.scenes.scene2d.f;
import com.galtara.bubbles.MusicPlayer;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.Sounds;

public class SoundToggleListener extends c {
	final SettingsPopup settingsPopup;

	public SoundToggleListener(SettingsPopup settingsPopup) {
		this.settingsPopup = settingsPopup;
	}

	@Override
	public void a(f e) {
		settingsPopup.setSoundOn(!Prefs.isSoundOn());
		// Read after the toggle, so the click plays only when switching sound on, and turning it
		// off stays silent.
		if (Prefs.isSoundOn()) {
			Sounds.playClick();
		}
		MusicPlayer.applySettings();
	}
}
