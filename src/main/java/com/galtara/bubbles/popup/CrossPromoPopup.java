/*
 * Optional cross-promotion overlay shown at game start. The constructor records whether this is
 * the very first game and registers a lifecycle listener that resets the static shown flag. show()
 * builds a dimmed backdrop plus a scaled promo image with a close button only once per reset,
 * never on the first game and never after the FREE_ADS purchase. It also requires a promo to be
 * available. The showing flag tracks visibility through a CrossPromo.Listener, which also tells
 * the GameScreen when the popup appears or disappears.
 */
package com.galtara.bubbles.popup;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.aj;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.Settings;
import com.galtara.bubbles.effects.ScreenSize;
import com.galtara.bubbles.screens.GameScreen;
import com.galtara.bubbles.services.Analytics;
import com.galtara.bubbles.services.CrossPromotionService;
import com.galtara.bubbles.services.PurchaseService;
import com.galtara.bubbles.ui.Buttons;
import com.galtara.bubbles.ui.CrossPromo;

public class CrossPromoPopup extends PopupScreen {
	private Group popup;
	private boolean showing;
	private boolean firstGame;
	
	@Override
	public boolean isDone() {
		return showing;
	}
	
	/**
	 * Static, so one show() call blocks the promo for every instance until the lifecycle
	 * listener's e() resets it.
	 */
	private static boolean shown = false;
	public CrossPromoPopup(final GameScreen screen) {
		super(screen);

		b_2 disposeListener = new b_2() {
			@Override
			public void e() {
				shown = false;
				screen.onPopupHidden();
			}
		};
		BubblesGame.instance.addLifecycleListener(disposeListener);
		
		// The flag defaults to true and is immediately overwritten with false, so only the first
		// construction on a device sees firstGame as true.
		firstGame = Prefs.getPrefs().b("CrossPromotionPopup", true);
		Prefs.getPrefs().a("CrossPromotionPopup", false);
		
		showing = false;
	}
	
	@Override
	public void show() {
		// Requires all three: not shown yet, not the first game and no FREE_ADS purchase;
		// otherwise popup stays unset.
		if (!shown && !firstGame && !Prefs.getPrefs().b(PurchaseService.Item.FREE_ADS.key, false)) {
			CrossPromo.Listener listener = new CrossPromo.Listener() {
				@Override
				public void onVisibilityChanged(boolean visible) {
					showing = visible;
					if (visible) {
						screen.onPopupShown();
					} else {
						screen.onPopupHidden();
					}
				}
			};
			// A null promo leaves popup null; shown is still set below, so no later show() call
			// retries.
			CrossPromotionService.PromoOptions randomPromo = CrossPromotionService.getRandomPromo("first_game_begin");
			Group promo;
			if (randomPromo == null) {
				promo = null;
			} else {
				// Sets showing and calls onPopupShown before the overlay is built, so isDone() is
				// true from here on.
				listener.onVisibilityChanged(true);
				Analytics.logEvent("CrossPromotionShow", randomPromo.campaignName);
				Analytics.trackEvent("CrossPromotion", "Show", randomPromo.campaignName, 1L);
				// dimmed backdrop covering the whole stage
				Image background = new Image(Assets.overlay);
				background.a(-Settings.screenWidth, -Settings.screenHeight);
				background.c(Settings.screenWidth * 3.0F, Settings.screenHeight * 3.0F);
				background.f_3 = Touchable.a;
				o randomTexture = randomPromo.getRandomTexture();
				randomTexture.l.b(m.a.Linear, m.a.Linear);
				Image promoImage = new Image(randomTexture);
				// shrink the promo image so it fits inside the screen margins
				float scale;
				// Example: with q = 800, ScreenSize.width = 720 and promoMargin = 20, the limit is
				// 680, so scale = 680 / 800 = 0.85. Smaller textures keep scale 1.
				if (randomTexture.q >= ScreenSize.width - Settings.promoMargin * 2) {
					scale = (ScreenSize.width - Settings.promoMargin * 2) / randomTexture.q;
				} else {
					scale = 1.0F;
				}
				promoImage.c(randomTexture.q * scale, scale * randomTexture.r);
				// Centres the image horizontally and on one third of the screen height, using half
				// of its e() and f().
				promoImage.a(ScreenSize.width / 2.0F - promoImage.e() / 2.0F, ScreenSize.height / 3.0F - promoImage.f() / 2.0F);
				promo = new Group();
				Group content = new Group();
				promo.f_3 = Touchable.a;
				Image closeButton = Buttons.create("x-btn", promoImage.i_3, promoImage.j);
				closeButton.a(promoImage.i_3 - closeButton.e() / 3.0F, promoImage.j - closeButton.f() / 3.0F);
				closeButton.a(new CrossPromo.CloseButtonListener(promo, listener));
				content.f_3 = Touchable.c;
				content.b(promoImage);
				content.b(closeButton);
				content.c(ScreenSize.width, ScreenSize.height);
				// The scale origin is set to half the image's e() and f(), so the zoom-in grows
				// from that point.
				content.d(promoImage.e() / 2.0F, promoImage.f() / 2.0F);
				content.e(0.0F, 0.0F);
				// content starts at scale 0 and grows to 1 over 0.3 s; the delayed task below
				// uses the same 0.3.
				content.a(Actions.a(1.0F, 1.0F, 0.3F));
				promo.b(background);
				promo.b(content);
				promo.a(0.0F, 0.0F, ScreenSize.width, ScreenSize.height);
				// The task is scheduled after the same 0.3 s as the zoom, so it runs once the
				// content has reached full scale.
				new aj().a(new CrossPromo.EnableClickTask(promo, listener, promoImage, randomPromo), 0.3F);
				// A second lifecycle listener, tied to this promo and listener, in addition to the
				// one from the constructor.
				BubblesGame.instance.addLifecycleListener(new CrossPromo.DisposeListener(listener, promo));
			}
			popup = promo;
			if (popup != null) {
				b(popup);
			}
		}
		shown = true;
	}
	@Override
	public void hide() {
		// showing is only set true inside the branch that assigns popup, so popup is non-null
		// here.
		if (showing) {
			popup.b();
			screen.onPopupHidden();
			showing = false;
		}
	}
}
