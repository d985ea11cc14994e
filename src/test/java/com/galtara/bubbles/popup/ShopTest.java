/*
 * Tests the get-moves popup on a puzzle screen: buying moves with coins, falling back to the
 * get-coins popup and shop, paid and unpaid coin packs, and ending the game. offer() shows the
 * popup before setting the wallet, so the buy button sees the chosen balance. click() presses the
 * first match that find() returns and throws NullPointerException if nothing matches.
 */
package com.galtara.bubbles.popup;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.galtara.bubbles.GameTest;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.Navigation;
import com.galtara.bubbles.Wallet;
import com.galtara.bubbles.screens.GameScreen;
import com.galtara.bubbles.services.Analytics.MenuType;
import com.galtara.core.events.Event;
import com.galtara.core.events.GameEventType;

import java.util.List;

import org.junit.Test;
import standin.BillingStore;

/** The get-moves offer, the get-coins popup and the coin shop. */
public class ShopTest extends GameTest {
    private static GameScreen offer(int coins) {
        menu.modeButtons.get(MenuType.START_PUZZLE).a(new f());
        GameScreen game = (GameScreen) Navigation.navigator.current;
        game.getMoves.show();
        Wallet.getInstance().setCoins(coins);
        return game;
    }

    /**
     * A pre-order depth-first search: the actor is checked before its children, and the first
     * match wins. A non-null region compares the Image's region by identity with the game atlas
     * entry, so type must then be Image or a subclass. With a null region, any instance of type
     * matches. Non-groups are given an empty child list.
     */
    private static Actor find(Actor actor, Class<?> type, String region) {
        if (type.isInstance(actor) && (region == null
                || ((Image) actor).drawable.region == Assets.gameAtlas.a(region))) {
            return actor;
        }
        for (Actor child : actor instanceof Group ? ((Group) actor).children() : List.<Actor>of()) {
            Actor found = find(child, type, region);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Actor find(Actor actor, String region) {
        return find(actor, Image.class, region);
    }

    private static void click(GameScreen game, String region) {
        find(game.getMoves, region).a(new f());
    }

    @Test
    public void buyingMovesTakes3600CoinsForEightElseOffersTheShop() {
        // 3599 is one coin short of the 3600 price. No coins are taken, moves stay 0, and the game
        // stays paused with the popup up, now offering coins.
        GameScreen game = offer(3599);
        click(game, "getMoves/buy-btn");
        assertEquals(3599, Wallet.getInstance().coins);
        assertTrue(game.moves == 0 && game.paused && game.getMoves.isDone());
        click(game, "getCoinsPopup/x");
        assertNull(find(game.getMoves, "getCoinsPopup/get-coins-btn"));
        click(game, "getMoves/buy-btn");
        // The get-coins button replaces the offer with the shop. Back, plus one frame of 0.05 s,
        // removes the shop again.
        click(game, "getCoinsPopup/get-coins-btn");
        assertNull(find(game.getMoves, "getMoves/buy-btn"));
        click(game, "back-btn");
        app.frame(0.05f);
        assertNull(find(game.getMoves, "shop/item1"));

        // With exactly 3600, 3600 − 3600 leaves 0 coins, eight moves are granted, and the popup
        // closes.
        Wallet.getInstance().setCoins(3600);
        click(game, "getMoves/buy-btn");
        assertEquals(0, Wallet.getInstance().coins);
        assertEquals(8, game.moves);
        assertFalse(game.paused || game.getMoves.isDone());
        assertTrue(game.getMoves.children().isEmpty());
    }

    @Test
    public void shopPackAddsItsCoinsOnlyWhenPaid() {
        GameScreen game = offer(100);
        click(game, "plus-btn");
        app.frame(0.05f);
        click(game, "shop/item2");
        assertEquals(100, Wallet.getInstance().coins);
        assertTrue(app.log.contains("Log: Purchase not paid"));
        // Paid is reset straight after the click, so later tests again meet unpaid purchases. Item
        // 2 adds 150 coins, taking 100 to 250, and the first Label found shows the new balance.
        BillingStore.setPaid(true);
        click(game, "shop/item2");
        BillingStore.setPaid(false);
        assertEquals(250, Wallet.getInstance().coins);
        assertEquals("250", find(game.getMoves, Label.class, null).toString());
    }

    @Test
    public void endGameLosesTheGame() {
        GameScreen game = offer(0);
        int[] lost = {0};
        game.bus.register(o -> lost[0] += ((Event) o).getType() == GameEventType.LOSE_GAME ? 1 : 0);
        click(game, "getMoves/end-game-btn");
        assertEquals(1, lost[0]);
        assertFalse(game.paused || game.getMoves.isDone());
        assertEquals(0, game.moves);
    }
}
