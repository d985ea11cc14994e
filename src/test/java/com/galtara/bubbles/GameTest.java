package com.galtara.bubbles;

import com.badlogic.gdx.Application;
import com.galtara.bubbles.effects.MenuScreen;

import org.junit.BeforeClass;

/** Base of the tests that play one started game a class, from its menu, with no server. */
public abstract class GameTest {
    protected static Application app;
    protected static MenuScreen menu;

    @BeforeClass
    public static void startGame() {
        // Requests to the unused port fail at once.
        Settings.analyticsUrl = "http://127.0.0.1:1";
        app = Harness.app(new BubblesGame());
        app.create();
        menu = (MenuScreen) Navigation.navigator.current;
    }
}
