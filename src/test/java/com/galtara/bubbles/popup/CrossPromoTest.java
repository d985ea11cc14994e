/*
 * Runs one game through three sessions against a local GameServer to check when the
 * cross-promotion popup appears on a classic start. start() presses the classic button and posts
 * StartGameEvent to the screen the navigator then holds. newSession() pauses and disposes the app,
 * checks the saved prefs, recreates the app and picks up its new menu. Both helpers use the static
 * app and menu, so the test sets these before calling either.
 */
package com.galtara.bubbles.popup;

import static org.junit.Assert.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.o;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.GameData;
import com.galtara.bubbles.Harness;
import com.galtara.bubbles.Navigation;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.Settings;
import com.galtara.bubbles.effects.MenuScreen;
import com.galtara.bubbles.screens.GameScreen;
import com.galtara.bubbles.services.Analytics.MenuType;
import com.galtara.bubbles.services.CrossPromotionService;
import com.galtara.bubbles.services.Platform;
import com.galtara.bubbles.services.PurchaseService;
import com.galtara.core.events.Event;
import com.galtara.core.events.StartGameEvent;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import standin.GameServer;

/** The cross-promotion from the server stand-in, shown when a game starts. */
public class CrossPromoTest {
    private static Application app;
    private static MenuScreen menu;

    private static GameScreen start() {
        menu.modeButtons.get(MenuType.START_CLASSIC).a(new f());
        GameScreen game = (GameScreen) Navigation.navigator.current;
        game.bus.post(Event.obtain(StartGameEvent.class));
        return game;
    }

    private static void newSession() {
        // exit() runs pause and then dispose. The read below needs the CrossPromotionPopup flag to
        // be saved as false by then; an absent key would read as the default true.
        app.exit();
        // What the pause saved, read afresh from the folder as the next session's process would.
        assertFalse(new o(Platform.getPrefsName()).b("CrossPromotionPopup", true));
        app.create();
        menu = (MenuScreen) Navigation.navigator.current;
    }

    @Test
    public void promoShowsOnceASessionNeverWithFreeAdsAndCloses() throws Exception {
        GameServer server = new GameServer(0, Path.of("stubs/server"));
        Settings.analyticsUrl = server.url();
        // Analytics go to this server, and levels go to a fresh temporary folder rather than to
        // any existing levels.json.
        GameData.levelFilePath = Files.createTempDirectory("levels").resolve("levels.json").toString();
        app = Harness.app(new BubblesGame());
        app.create();
        menu = (MenuScreen) Navigation.navigator.current;
        // No game starts until the service returns a promo for first_game_begin, so the later
        // checks never run before a promo is available.
        Harness.until(app, () -> CrossPromotionService.getRandomPromo("first_game_begin") != null);
        // The first session's start leaves the game unpaused, so no popup shows in that session.
        assertFalse(start().paused);
        newSession();
        Prefs.getPrefs().a(PurchaseService.Item.FREE_ADS.key, true);
        assertTrue(start().crossPromo.children().isEmpty());
        newSession();
        Prefs.getPrefs().a(PurchaseService.Item.FREE_ADS.key, false);
        GameScreen game = start();
        assertTrue(game.paused && game.crossPromo.isDone());
        assertEquals(1, game.crossPromo.children().size());
        // A second start in the same session adds nothing. The log holds one Show line across all
        // three sessions, so the FREE_ADS session logged none.
        assertTrue(start().crossPromo.children().isEmpty());
        assertEquals(1, app.log.stream().filter(l -> l.endsWith("CrossPromotion Show spring_sale 1")).count());
        // The popup's first child is a group, and that group's second child holds the content. In
        // the content, child 1 is the close image and child 0 is the promo image.
        Group content = (Group) ((Group) game.crossPromo.children().get(0)).children().get(1);
        Image close = (Image) content.children().get(1);
        assertSame(Assets.gameAtlas.a("x-btn"), close.drawable.region);
        close.a(new f());
        assertTrue(game.crossPromo.children().isEmpty());
        assertFalse(game.paused || game.crossPromo.isDone());

        newSession();
        game = start();
        content = (Group) ((Group) game.crossPromo.children().get(0)).children().get(1);
        Actor image = content.children().get(0);
        // The first click on the promo image is refused. Harness.until retries until a click is
        // accepted, and then the promo address is opened and the game resumes.
        assertFalse(image.a(new f()));
        Harness.until(app, () -> image.a(new f()));
        assertTrue(app.log.contains("Net: open http://127.0.0.1/promo"));
        assertFalse(game.paused || game.crossPromo.isDone());
        server.stop();
    }
}
