/*
 * Opens game screens through the menu's mode buttons and posts events on their bus. It then checks
 * navigation, analytics and achievement log lines, sounds, and drawing. back() and post() obtain
 * an event through Event.obtain and set pressCount or origin before posting it. lines() counts log
 * lines that contain a text. frameDraws() measures the batch draws of a single 0.05 s frame.
 */
package com.galtara.bubbles.screens;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.f;
import com.galtara.bubbles.GameTest;
import com.galtara.bubbles.FallingBubbles;
import com.galtara.bubbles.Navigation;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.Settings;
import com.galtara.bubbles.effects.ArcadeMode;
import com.galtara.bubbles.effects.MenuScreen;
import com.galtara.bubbles.effects.PromptScreen;
import com.galtara.bubbles.events.BubbleDieEvent;
import com.galtara.bubbles.events.BubbleLoseEvent;
import com.galtara.bubbles.events.BubbleWinEvent;
import com.galtara.bubbles.modes.ClassicMode;
import com.galtara.bubbles.modes.CrosshairMode;
import com.galtara.bubbles.modes.LevelMode;
import com.galtara.bubbles.services.Analytics.MenuType;
import com.galtara.core.events.BackPressEvent;
import com.galtara.core.events.Event;
import com.galtara.core.events.GameEventType;
import com.galtara.core.events.StartGameEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** What the board posts on a game screen's bus, and where it leads. */
public class GameScreenTest extends GameTest {
    private static GameScreen open(MenuType type) {
        menu.modeButtons.get(type).a(new f());
        return (GameScreen) Navigation.navigator.current;
    }

    private static void back(GameScreen screen, int count) {
        BackPressEvent press = Event.obtain(BackPressEvent.class);
        press.pressCount = count;
        screen.bus.post(press);
    }

    private static <T extends Event> void post(GameScreen screen, Class<T> type, Class<?> origin) {
        T event = Event.obtain(type);
        event.origin = origin;
        screen.bus.post(event);
    }

    private static long lines(String part) {
        return app.log.stream().filter(l -> l.contains(part)).count();
    }

    /**
     * Returns the difference across one frame, so draws made before this frame are not counted.
     */
    private static int frameDraws(GameScreen screen) {
        int before = screen.batch.draws;
        app.frame(0.05f);
        return screen.batch.draws - before;
    }

    @Test
    public void backPressHidesPopupFirstThenLeavesByMode() {
        GameScreen puzzle = open(MenuType.START_PUZZLE);
        List<String> seen = new ArrayList<>();
        puzzle.bus.register(o -> seen.add(((Event) o).getType().toString()));
        puzzle.getMoves.show();
        assertTrue(puzzle.paused);
        // With the popup up, one back press only hides it: the screen stays and the game resumes.
        // The expected order puts the LOSE_GAME this posts ahead of the BACK_PRESS itself.
        back(puzzle, 1);
        assertSame(puzzle, Navigation.navigator.current);
        assertFalse(puzzle.getMoves.isDone() || puzzle.paused);
        assertEquals(List.of("LOSE_GAME", "BACK_PRESS"), seen);
        // Without a popup, a count of 39 leaves straight for the menu, and BACK_HANDLED is the
        // third type recorded.
        back(puzzle, 39);
        assertTrue(Navigation.navigator.current instanceof MenuScreen);
        assertEquals("BACK_HANDLED", seen.get(2));

        // Leaving a puzzle at count 80 shows the prompt, and "later" returns to the menu without
        // rating. Leaving an arcade game at 40 goes straight to the menu.
        back(open(MenuType.START_PUZZLE), 80);
        ((PromptScreen) Navigation.navigator.current).laterButton.a(new f());
        assertTrue(Navigation.navigator.current instanceof MenuScreen);
        assertFalse(Prefs.isRated());
        back(open(MenuType.START_ARCADE), 40);
        assertTrue(Navigation.navigator.current instanceof MenuScreen);

        // A classic game prompts already at count 1 until the player rates. After rating, the same
        // back press goes straight to the menu.
        back(open(MenuType.START_CLASSIC), 1);
        ((PromptScreen) Navigation.navigator.current).rateButton.a(new f());
        assertTrue(Prefs.isRated());
        assertTrue(Navigation.navigator.current instanceof MenuScreen);
        back(open(MenuType.START_CLASSIC), 1);
        assertTrue(Navigation.navigator.current instanceof MenuScreen);
    }

    @Test
    public void classicOriginsReportAnalyticsAndAchievementsOthersNothing() {
        GameScreen classic = open(MenuType.START_CLASSIC);
        // Start and win carry ClassicMode and the loss carries CrosshairMode. Analytics name the
        // origin's mode (Crosshair Lost), while the achievement is still LOSE_CLASSIC.
        post(classic, StartGameEvent.class, ClassicMode.class);
        post(classic, BubbleWinEvent.class, ClassicMode.class);
        post(classic, BubbleLoseEvent.class, CrosshairMode.class);
        assertEquals(1, lines("trackEvent Classic Begin EASY LARGE 0"));
        assertEquals(1, lines("Achievements: report NEW_GAME_CLASSIC"));
        assertEquals(1, lines("Achievements: report WIN_CLASSIC"));
        assertEquals(1, lines("trackEvent Classic Won EASY LARGE 0"));
        assertEquals(1, lines("Achievements: report LOSE_CLASSIC"));
        assertEquals(1, lines("trackEvent Crosshair Lost EASY LARGE 0"));
        // An ArcadeMode win on the classic screen and a ClassicMode win on the arcade screen
        // report nothing, so the total stays at the three achievements above.
        post(classic, BubbleWinEvent.class, ArcadeMode.class);
        post(open(MenuType.START_ARCADE), BubbleWinEvent.class, ClassicMode.class);
        assertEquals(3, lines("Achievements:"));
    }

    @Test
    public void exitEventPlaysExitSoundOnlyWithSoundOn() {
        GameScreen game = open(MenuType.START_ARCADE);
        String exitSound = "Audio: play sounds/exit.wav at " + Settings.volume;
        long plays = lines(exitSound);
        game.bus.post(new Event(GameEventType.EXIT_GAME));
        assertEquals(plays + 1, lines(exitSound));
        // The settings popup is reached through the menu while the game screen is current. Sound
        // is off only around the second exit, so only the first exit plays.
        menu.settingsButton.a(new f());
        menu.settingsPopup.soundButton.a(new f());
        game.bus.post(new Event(GameEventType.EXIT_GAME));
        menu.settingsPopup.soundButton.a(new f());
        assertEquals(plays + 1, lines(exitSound));
    }

    @Test
    public void dyingAndFallenBubblesLeaveStonesThatAgeAway() {
        GameScreen game = open(MenuType.START_ARCADE);
        FallingBubbles.Bubble bubble = new FallingBubbles.Bubble();
        // At 1000 a second and 0.05 s a frame, the bubble moves 50 per frame, past its limit of 10
        // in a single unpaused frame.
        bubble.limitY = 10;
        bubble.velocity.y = 1000;
        game.falling.a(bubble);
        game.getMoves.show();
        app.frame(0.05f);
        assertEquals(0, bubble.position.y, 0);
        game.getMoves.hide();
        // While the popup was up the bubble stayed at 0. The first resumed frame lands it, leaving
        // one stone drawn and the falling list empty.
        assertEquals(1, frameDraws(game));
        assertEquals(0, game.falling.size());
        post(game, BubbleDieEvent.class, null);
        post(game, BubbleDieEvent.class, null);
        // Two deaths add two stones to the landed one, for three draws. The stones are still drawn
        // 17 frames later (0.85 s) and are all gone 21 frames later (1.05 s).
        assertEquals(3, frameDraws(game));
        for (int i = 0; i < 16; i++) {
            frameDraws(game);
        }
        assertEquals(3, frameDraws(game));
        for (int i = 0; i < 3; i++) {
            frameDraws(game);
        }
        assertEquals(0, frameDraws(game));
        // 401 deaths draw only 400 stones on the next frame, so the count is capped at 400.
        for (int i = 0; i < 401; i++) {
            post(game, BubbleDieEvent.class, null);
        }
        assertEquals(400, frameDraws(game));
    }

    @Test
    public void wonPuzzleLevelMakesMenuOpenTheNextOne() {
        GameScreen puzzle = open(MenuType.START_PUZZLE);
        int level = ((LevelMode) puzzle.mode).level;
        BubbleWinEvent win = Event.obtain(BubbleWinEvent.class);
        // The win carries the current level, and the next puzzle opened from the menu starts one
        // level higher.
        win.level = level;
        puzzle.bus.post(win);
        assertEquals(level + 1, ((LevelMode) open(MenuType.START_PUZZLE).mode).level);
    }
}
