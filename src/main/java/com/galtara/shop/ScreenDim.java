package com.galtara.shop;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.Settings;

// Oversized backdrop placed behind a popup, reaching well past every screen edge.
public final class ScreenDim extends Image {

	/**
	 * Sized from one 480 by 800 screen: 1440 by 2400, offset one screen each way.
	 */
	public ScreenDim() {
		super(Assets.pixel);
		a(-Settings.screenWidth, -Settings.screenHeight);
		c(Settings.screenWidth * 3, Settings.screenHeight * 3);
		
		f_3 = Touchable.a;
	}
}
