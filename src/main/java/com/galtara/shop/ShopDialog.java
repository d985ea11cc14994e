/*
 * Shows a coin shop: six item buttons stacked one per row in a Table inside a ScrollPane, plus a
 * balance label and a back button. Pressing an item calls setShown(true) and starts a Billing
 * purchase with a CoinPack callback. That callback's onSuccess adds the pack's coins to the
 * Wallet, refreshes the label and calls setShown(false). The back button's Runnable goes through
 * Gdx.a.a and then swaps this dialog for the parent actor given to the constructor.
 */
package com.galtara.shop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.a.m;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.b.c;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.Billing;
import com.galtara.bubbles.Settings;
import com.galtara.bubbles.Wallet;
import com.galtara.bubbles.ui.Buttons;
import com.galtara.util.ActorBuilder;

public final class ShopDialog extends Group {
	
	/**
	 * Billing callback for one pack; onSuccess adds coins to the Wallet balance, so a 150 pack on
	 * a balance of 40 leaves 190.
	 */
	private final class CoinPack implements Billing.Callback {

		private int coins;
		String label;
		
		public CoinPack(int coins, String label) {
			this.coins = coins;
			this.label = label;
		}
		
		@Override
		public final void onSuccess() {
			Wallet.getInstance().setCoins(Wallet.getInstance().coins + coins);
			// refreshCoins comes after setCoins because it reads Wallet.getInstance().coins to
			// build the label text.
			refreshCoins();
			setShown(false);
		}
	}

	Image dim;
	/**
	 * labelX and labelY come to 253 and 708; the constructor places coinsLabel 5 past each, at 258
	 * and 713.
	 */
	private static float labelX = 240 + 13;
	private static float labelY = 700 + 8;
	Image spinner;
	Label coinsLabel;
	
	public ShopDialog(final Actor parent) {
		final Skin skin = Assets.skin;
		
		b(new ScreenDim());
		
		// dim is built here but only passed to b inside setShown, together with the spinner.
		dim = new Image(Assets.pixel);
		dim.c(Settings.screenWidth, Settings.screenHeight);
		dim.b(1, 1, 1, 0);
		
		ActorBuilder spinnerBuilder = ActorBuilder.image(skin, "refreshing").atY(400);
		spinnerBuilder.actor.d(spinnerBuilder.actor.e() / 2, spinnerBuilder.actor.f() / 2);
		spinnerBuilder.addTo(this);
		// Keeps the spinner's first three colour components and sets the fourth to 0.8.
		Color color = spinnerBuilder.actor.r_2;
		spinnerBuilder.actor.b(color.I, color.J, color.K, 0.8f);
		// setShown adds and removes the spinner.
		spinner = (Image) spinnerBuilder.actor;
		
		coinsLabel = new Label("", new LabelStyle(Assets.font, Color.b));
		coinsLabel.a(labelX + 5, labelY + 5);
		// Called here so the label shows the balance before any purchase; CoinPack.onSuccess calls
		// it again.
		refreshCoins();
		
		Image backBtn = Buttons.create("back-btn", 0, 0);
		
		backBtn.a(new c() {
			@Override
			public final void a(f event) {
				Gdx.a.a(new Runnable() {
					
					@Override
					public final void run() {
						// b_3 is read into parentGroup before ShopDialog.this.b() runs and used
						// after it, so the parent actor goes to the group read beforehand.
						Group parentGroup = ShopDialog.this.b_3;
						ShopDialog.this.b();
						parentGroup.b(parent);
					}
				});
			}
		});
		
		Image shopBg = new Image(skin, "shop/shop_bg");
		shopBg.c(shopBg.e() * 1, shopBg.f() * 1);
		shopBg.a(5, 25);
		b(shopBg);
		
		final Image item1 = Buttons.create("shop/item1", 0, 0);
		final Image item2 = Buttons.create("shop/item2", 0, 0);
		final Image item3 = Buttons.create("shop/item3", 0, 0);
		final Image item4 = Buttons.create("shop/item4", 0, 0);
		final Image item5 = Buttons.create("shop/item5", 0, 0);
		final Image item6 = Buttons.create("shop/item6", 0, 0);
		Buttons.create("shop/invite", 0, 0);
		
		item1.a(new c() {
			@Override
			public final void a(f event) {
				setShown(true);
				// Every pack handler calls setShown(true) before Billing.purchase, so dim and
				// spinner are added before the purchase starts; 40 is the amount onSuccess adds.
				Billing.purchase(new CoinPack(40, "40coins"));
			}
		});
		
		item2.a(new c() {
			@Override
			public final void a(f event) {
				setShown(true);
				Billing.purchase(new CoinPack(150, "150coins"));
			}
		});
		
		item3.a(new c() {
			@Override
			public final void a(f event) {
				setShown(true);
				Billing.purchase(new CoinPack(350, "350coins"));
			}
		});
		
		item4.a(new c() {
			@Override
			public final void a(f event) {
				setShown(true);
				Billing.purchase(new CoinPack(900, "900coins"));
			}
		});
		
		item5.a(new c() {
			@Override
			public final void a(f event) {
				setShown(true);
				Billing.purchase(new CoinPack(2000, "2000coins"));
			}
		});
		
		item6.a(new c() {
			@Override
			public final void a(f event) {
				setShown(true);
				Billing.purchase(new CoinPack(3600, "3600coins"));
			}
		});
		
		Table table = new Table();
		
		table.d(item1).b();
		table.g_();
		table.d(item2).b();
		table.g_();
		table.d(item3).b();
		table.g_();
		table.d(item4).b();
		table.g_();
		table.d(item5).b();
		table.g_();
		table.d(item6).b();
		table.g_();
		
		table.c(item1.e(), item1.f() * 3);
		
		ScrollPane scroll = new ScrollPane(table, skin);
		scroll.a(73f, 70f);
		// The second size argument is item1.f() * 6 + 20, so with item1.f() at 100 it is 620.
		scroll.c(table.e() + 25, item1.f() * 6 + 20);
		scroll.aa = false;
		scroll.ab = false;
		if (scroll.P) {
			scroll.P = false;
			scroll.Q = scroll.R;
			scroll.a();
		}
		b(scroll);
		
		b(coinsLabel);
		
		b(backBtn);
	}

	public final void refreshCoins() {
		coinsLabel.a("" + Wallet.getInstance().coins);
		coinsLabel.o();
	}

	/**
	 * true resets the spinner, starts its action and adds dim and the spinner; false clears the
	 * action and takes both away.
	 */
	public final void setShown(boolean shown) {
		// Each true call takes a fresh m action from the Actions pool, sets d to -360, f to 0.7
		// and g to null, and gives it to the spinner wrapped by Actions.a.
		if (shown) {
			spinner.f(0f);
			m spinAction = Actions.action(m.class);
			spinAction.d = -360;
			spinAction.f = .7f;
			spinAction.g = null;
			spinner.a(Actions.a(spinAction));
			b(dim);
			b(spinner);
		} else {
			// This branch is also what CoinPack.onSuccess runs, so a completed purchase calls
			// spinner.c() and then b on dim and spinner.
			spinner.c();
			dim.b();
			spinner.b();
		}
	}
}
