package com.galtara.shop;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.galtara.bubbles.Settings;

public final class PopupDim extends Actor {

	public PopupDim() {
		a(0, 0);
		// Covers exactly one screen from the origin.
		c(Settings.screenWidth, Settings.screenHeight);
		
		f_3 = Touchable.a;
	}
}
