package com.galtara.shop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.b.c;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.Wallet;
import com.galtara.bubbles.screens.GameScreen;
import com.galtara.bubbles.popup.PopupScreen;
import com.galtara.bubbles.ui.Buttons;
import com.galtara.ui.anim.actions.ButtonAction;
import com.galtara.util.ActorBuilder;

public final class GetMovesScreen extends PopupScreen {
	
	/**
	 * Set by show and cleared on every path that ends the popup (end game, paid purchase, close);
	 * isDone returns it.
	 */
	private boolean showing = false;
	Group root = new Group();
	Actor background;
	Label coinLabel;
	/** The newest screen's coin listener, the one the wallet keeps. */
	private static Wallet.Listener walletListener;
	
	public GetMovesScreen(GameScreen game) {
		super(game);
		Skin skin = Assets.skin;
		
		root.b(new ScreenDim());
		
		background = ActorBuilder.image(skin, "getMoves/bg").atY(500).addTo(root).actor;
		
		ActorBuilder endGameBuilder = ActorBuilder.of(Buttons.create("getMoves/end-game-btn", 0, 0))
				.alignTo(background);
		endGameBuilder.actor.b(background.j - 20);
		endGameBuilder.actor.b(20f, 0f);
		Actor endGameButton = endGameBuilder.addTo(root).actor;
		endGameButton.a(new c() {
			@Override
			public final void a(f event) {
				root.b();
				screen.onPopupHidden();
				// End game reports SECOND with 0, the same result close gives.
				screen.onPopupResult(PopupKind.SECOND, 0);
				showing = false;
			}
		});
		
		ActorBuilder buyBuilder = ActorBuilder.of(Buttons.create("getMoves/buy-btn", 0, 0))
				.alignTo(endGameButton);
		buyBuilder.actor.b(endGameButton.f() + endGameButton.j + 5);
		
		buyBuilder.addTo(root).actor.a(new c() {
			@Override
			public final void a(f event) {
				// Spend 3600 coins for extra moves when the balance allows it
				Wallet wallet = Wallet.getInstance();
				boolean paid;
				// The price equals the largest shop pack; a balance of exactly 3600 is enough and
				// leaves 0.
				if (wallet.coins >= 3600) {
					wallet.setCoins(wallet.coins - 3600);
					paid = true;
				} else {
					paid = false;
				}
				// Only a paid purchase ends the popup, with FIRST and 8; when short of coins the
				// popup stays and a GetCoinsPopup is offered instead.
				if (paid) {
					root.b();
					screen.onPopupHidden();
					screen.onPopupResult(PopupKind.FIRST, 8);
					showing = false;
				} else {
					root.b(new GetCoinsPopup(root));
				}
			}
		});
		
		// Shows the balance at construction time; the listener below keeps it current afterwards.
		coinLabel = new Label("" + Wallet.getInstance().coins, new LabelStyle(Assets.font, Color.b));
		coinLabel.a(240f, 100f);
		root.b(coinLabel);
		
		Image plus = Buttons.create("plus-btn", 0, 0);
		plus.a(316, 610);
		
		plus.a(new c() {
			@Override
			public final void a(f event) {
				Gdx.a.a(new Runnable() {
					@Override
					public final void run() {
						root.b_3.b(new ShopDialog(root));
						root.b();
					}
				});
			}
		});
		
		plus.c(plus.e() * .7f, plus.f() * .7f);
		plus.d(plus.e() / 2, plus.f() / 2);
		plus.a(Actions.a(new ButtonAction((byte) 0)));
		
		root.b(plus);
		
		// Keep the coin label in sync with the balance
		Wallet wallet = Wallet.getInstance();
		// The listener refers to coinLabel, so this screen stays reachable for as long as the
		// wallet keeps the listener: the next screen's listener replaces it.
		Wallet.Listener listener = new Wallet.Listener() {
			
			@Override
			public final void onCoinsChanged(int coins) {
				coinLabel.a("" + coins);
				coinLabel.o();
			}
		};
		wallet.listeners.c(walletListener, true);
		walletListener = listener;
		wallet.listeners.a(listener);
	}

	@Override
	public final void show() {
		screen.onPopupShown();
		b(root);
		showing = true;
	}
	
	@Override
	public final boolean isDone() {
		return showing;
	}

	@Override
	public final void hide() {
		root.b();
		screen.onPopupHidden();
		screen.onPopupResult(PopupKind.SECOND, 0);
		showing = false;
	}
}
