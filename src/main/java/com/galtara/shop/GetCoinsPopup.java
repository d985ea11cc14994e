/*
 * Builds a popup from a PopupDim, a background image centred on 200,200 and two buttons placed
 * against it. The get-coins button passes the parent actor it was given on to a new ShopDialog.
 * That dialog's back button later hands the actor to b on the group that held the dialog.
 */
package com.galtara.shop;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.b.c;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.ui.Buttons;

public final class GetCoinsPopup extends Group {
	
	public GetCoinsPopup(final Actor parent) {
		final Skin skin = Assets.skin;
		
		b(new PopupDim());
		
		Image getCoinsButton = Buttons.create("getCoinsPopup/get-coins-btn", 0, 0);
		
		getCoinsButton.a(new c() {
			@Override
			public final void a(f event) {
				GetCoinsPopup.this.b_3.b_3.b(new ShopDialog(parent));
				GetCoinsPopup.this.b_3.b();
				GetCoinsPopup.this.b();
			}
		});
		
		Image closeButton = Buttons.create("getCoinsPopup/x", 0, 0);
		
		closeButton.a(new c() {
			@Override
			public final void a(f event) {
				GetCoinsPopup.this.b();
			}
		});
		
		Image bg = new Image(skin, "getCoinsPopup/bg");
		// Subtracts half of bg.e() and bg.f() from 200, so with bg.e() at 300 the x passed is 50.
		bg.a(200 - bg.e() / 2, 200 - bg.f() / 2);
		
		getCoinsButton.a(bg.i_3 + (bg.e() - getCoinsButton.e()) / 2, bg.j + 20);
		closeButton.a(bg.i_3 + bg.e() - closeButton.e() / 2 - 10, bg.j + bg.f() - closeButton.f() / 2 - 10);
		
		b(bg);
		b(getCoinsButton);
		b(closeButton);
	}
}
