/*
 * Checks the first session's start, the menu's mode buttons and the arcade best score. The methods
 * share one app and run in name order, because a_ expects the session count of 1 and b_ relies on
 * each mode being opened for the first time.
 */
package com.galtara.bubbles.screens;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.f;
import com.galtara.bubbles.GameTest;
import com.galtara.bubbles.GameType;
import com.galtara.bubbles.Navigation;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.modes.GameMode;
import com.galtara.bubbles.modes.LevelMode;
import com.galtara.bubbles.services.Analytics.MenuType;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The start of the game, the menu's mode buttons and the arcade best score. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameStartTest extends GameTest {
    private static void click(MenuType type) {
        menu.modeButtons.get(type).a(new f());
    }

    @Test
    public void a_startCountsSessionAndDrawsMenuOverStream() {
        assertEquals(1, Prefs.getSessionCount());
        app.frame(0.05f);
        // More draw calls than root children, on each of two frames, means more than those images
        // is drawn every frame.
        int images = menu.root.children().size();
        assertTrue(menu.batch.draws > images);
        int before = menu.batch.draws;
        app.frame(0.05f);
        assertTrue(menu.batch.draws - before > images);
    }

    @Test
    public void b_modeButtonsOpenTheirScreensAndLogFirstOpenOrder() {
        click(MenuType.START_ARCADE);
        assertTrue(Navigation.navigator.current instanceof ArcadeScreen);
        click(MenuType.START_PUZZLE);
        GameScreen puzzle = (GameScreen) Navigation.navigator.current;
        assertEquals(GameType.PUZZLE, ((LevelMode) puzzle.mode).type);
        assertEquals(1, ((LevelMode) puzzle.mode).level);
        click(MenuType.START_ARCADE);
        click(MenuType.START_CLASSIC);
        assertSame(GameMode.Kind.RATEABLE, ((GameScreen) Navigation.navigator.current).mode.getKind());
        // Two pauses log FirstSession twice with the same list, and only the first line carries
        // the trailing part.
        app.pause();
        app.pause();
        List<String> logged = app.log.stream().filter(l -> l.contains("FirstSession"))
                .collect(Collectors.toList());
        assertEquals(List.of("Analytics: logEvent FirstSession [2, 1, 3, 0, 0]  0",
                "Analytics: logEvent FirstSession [2, 1, 3, 0, 0]"), logged);
    }

    @Test
    public void c_arcadeScoreBecomesBestOnNextFrameOnlyWhenHigher() {
        // Uses a new ArcadeScreen's mode directly. A submitted score becomes best only on the next
        // frame, and only when higher: 300 and a repeated 500 leave 500, while 501 replaces it.
        GameMode arcade = new ArcadeScreen().mode;
        arcade.submitScore(500);
        assertEquals(0, arcade.getBestScore());
        app.frame(0.05f);
        assertEquals(500, arcade.getBestScore());
        arcade.submitScore(300);
        arcade.submitScore(500);
        app.frame(0.05f);
        assertEquals(500, arcade.getBestScore());
        arcade.submitScore(501);
        app.frame(0.05f);
        assertEquals(501, arcade.getBestScore());
    }
}
