/*
 * Settings menu state. Each setter swaps the images on the public button and switch fields and
 * writes the preference. These fields must be assigned before either setter is called.
 */
package com.galtara.bubbles.popup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.b.k;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.effects.SoundController;

public class SettingsPopup extends Group {
	private SoundController soundController;

	public SettingsPopup(SoundController soundController) {
		this.soundController = soundController;
	}	
	
	/**
	 * Starts true; CloseListener sets it to false when the menu is closed.
	 */
	public boolean pendingRefresh = true;
	
	public Group menuGroup;
	public Image soundButton;
	public Image colorBlindButton;
	public Image soundSwitch;
	public Image colorBlindSwitch;
	
	/**
	 * Passes the flag to the SoundController first, then updates both images and stores it with
	 * Prefs.setSound. A null Boolean would fail on unboxing at the if.
	 */
	public final void setSoundOn(Boolean on) {
		soundController.setEnabled(on);
		if (on) {
			soundButton.a(new k(Assets.menu.atlas.a("settings-menu/sound_on_btn")));
			soundSwitch.a(new k(Assets.menu.atlas.a("settings-menu/switch_on")));
			Prefs.setSound(true);
		} else {
			soundButton.a(new k(Assets.menu.atlas.a("settings-menu/sound_off_btn")));
			soundSwitch.a(new k(Assets.menu.atlas.a("settings-menu/switch_off")));
			Prefs.setSound(false);
		}
	}
	
	public final void setColorBlind(Boolean enabled) {
		if (enabled) {
			colorBlindButton.a(new k(Assets.menu.atlas.a("settings-menu/colorblind_st_on")));
			colorBlindSwitch.a(new k(Assets.menu.atlas.a("settings-menu/switch_on")));
		} else {
			colorBlindButton.a(new k(Assets.menu.atlas.a("settings-menu/colorblind_st_off")));
			colorBlindSwitch.a(new k(Assets.menu.atlas.a("settings-menu/switch_off")));
		}
		// The preference is flushed before Assets.reload(), so the reload runs with the new
		// color-blind value already stored.
		Prefs.getPrefs().a("COLOR_BLIND", enabled);
		Prefs.flushPrefs();
		Assets.reload();
	}
}
