package com.galtara.shop;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public final class PopupDim extends Actor {

	public PopupDim() {
		a(0, 0);
		// Covers exactly one 480 by 800 screen from the origin.
		c(480, 800);
		
		f_3 = Touchable.a;
	}
}
