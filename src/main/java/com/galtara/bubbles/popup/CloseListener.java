/*
 * Click handler that clears the settings popup's pendingRefresh flag and then calls b() on its
 * menu group.
 */
package com.galtara.bubbles.popup;

import com.badlogic.gdx.scenes.scene2d.b.c;
import com.badlogic.gdx.scenes.scene2d.f;

public class CloseListener extends c {
	final SettingsPopup settingsPopup;

	public CloseListener(SettingsPopup settingsPopup) {
		this.settingsPopup = settingsPopup;
	}

	@Override
	public void a(f e) {
		settingsPopup.pendingRefresh = false;
		settingsPopup.menuGroup.b();
	}
}
