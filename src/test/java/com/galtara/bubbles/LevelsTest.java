/*
 * Checks level data downloads, per-mode level progress, screen state and preference reads. All
 * tests run in one LevelUpdater app and share its temporary preferences folder. Each loading test
 * names its own missing file in a fresh folder, so it starts from the built-in 40-level archive.
 * app.resume() starts the level update against a local GameServer at Settings.analyticsUrl.
 */
package com.galtara.bubbles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.o;
import com.galtara.bubbles.events.BubbleWinEvent;
import com.galtara.bubbles.game.BubbleEnums;
import com.galtara.bubbles.listeners.LevelProgressListener;
import com.galtara.bubbles.listeners.LevelStatsListener;
import com.galtara.bubbles.services.Platform;
import com.galtara.core.events.Event;
import com.galtara.core.events.EventBus;
import com.galtara.core.events.LoseEvent;
import com.galtara.core.events.RestartEvent;
import com.galtara.core.events.StartGameEvent;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;

import org.junit.BeforeClass;
import org.junit.Test;
import standin.GameServer;

public class LevelsTest {
    private static Application app;
    private static Path dir;

    @BeforeClass
    public static void start() throws IOException {
        app = Harness.app(new LevelUpdater());
        dir = Files.createTempDirectory("levels");
    }

    /** No local copy: the default archive, 40 levels in pack 0 (the server's has 45). */
    private static void loadDefault(String file) {
        GameData.levelFilePath = dir.resolve(file).toString();
        GameData.load();
    }

    private static BubbleWinEvent win(int level) {
        BubbleWinEvent win = new BubbleWinEvent();
        win.level = level;
        return win;
    }

    @Test
    public void updateDownloadsWritesAndAppliesChangedArchive() throws IOException {
        loadDefault("update.json");
        GameServer server = new GameServer(0, Path.of("stubs/server"));
        try {
            Settings.analyticsUrl = server.url();
            String url = server.url() + "/wad_url";
            // The stored URL starts empty, so it cannot match the served one. Afterwards it holds
            // that URL, and the second resume logs it as not outdated.
            Prefs.getPrefs().a("LAST_WAD_URL", "");
            app.resume();
            // Waits for the download: 45 levels replace the default 40, and pack 1 has 12.
            Harness.until(app, () -> Settings.levelCount == 45);
            assertEquals(12, GameData.levelData.levelCount(1));
            // The downloaded bytes are written unchanged to the level file, so the reload below
            // reads 45 levels in pack 0.
            assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/wad_url")),
                    Files.readAllBytes(Path.of(GameData.levelFilePath)));
            assertEquals(url, new o(Platform.getPrefsName()).d("LAST_WAD_URL"));
            GameData.load();
            assertEquals(45, GameData.levelData.levelCount(0));

            Settings.levelCount = 0;
            app.resume();
            // Asserted without waiting, so the second resume sets 45 again within the call.
            assertEquals(45, Settings.levelCount);
            assertTrue(app.log.contains("level-updater: Outdated? false(" + url + ")"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedDownloadKeepsOldData() throws IOException {
        loadDefault("failed.json");
        // An empty folder leaves wad_url missing, so the download fails.
        GameServer server = new GameServer(0, Files.createTempDirectory("empty"));
        try {
            Settings.analyticsUrl = server.url();
            Settings.levelCount = 0;
            Prefs.getPrefs().a("LAST_WAD_URL", "old");
            app.resume();
            // The update falls back to the 40 default levels. The stored URL keeps "old", and no
            // level file is written.
            Harness.until(app, () -> Settings.levelCount == 40);
            assertTrue(app.log.contains("level-updater: Suceeeded? false"));
            assertEquals("old", Prefs.getPrefs().d("LAST_WAD_URL"));
            assertFalse(Files.exists(Path.of(GameData.levelFilePath)));
        } finally {
            server.stop();
        }
    }

    @Test
    public void cyclicIndexShiftsByFiftyPerCycle() {
        loadDefault("none.json");
        // With 40 levels, levels 1 and 40 give indices 0 and 39, and each later pass of 40 starts
        // 10 further on: 41 gives 10, and 81 gives 20.
        assertEquals(0, PuzzleIndexer.cyclicIndex(0, 1));
        assertEquals(39, PuzzleIndexer.cyclicIndex(0, 40));
        assertEquals(10, PuzzleIndexer.cyclicIndex(0, 41));
        assertEquals(20, PuzzleIndexer.cyclicIndex(0, 81));
        assertEquals(0, PuzzleIndexer.cyclicIndex(1, 11));
    }

    @Test
    public void winRaisesBestLevelOfItsModeOnly() {
        LevelStore store = new LevelStore();
        EventBus<Event> puzzle = new EventBus<>();
        puzzle.register(new LevelProgressListener(store, GameType.PUZZLE.key));
        EventBus<Event> popper = new EventBus<>();
        popper.register(new LevelProgressListener(store, GameType.POPPER.key));
        // Both listeners write to one store, each under its own mode key.
        puzzle.post(new StartGameEvent());
        puzzle.post(win(5));
        assertEquals(5, store.getLastLevel(GameType.PUZZLE.key));
        // The best level is also stored, and reads back as the text "5" under LastLevel.
        assertEquals("5", new o(Platform.getPrefsName()).d("LastLevel"));
        // A lower win leaves the best at 5. Popper's win of 2 is kept apart, even with no start
        // event before it.
        puzzle.post(win(3));
        assertEquals(5, store.getLastLevel(GameType.PUZZLE.key));
        popper.post(win(2));
        assertEquals(2, store.getLastLevel(GameType.POPPER.key));
    }

    @Test
    public void storeTakesMaxOfEntryAndPrefs() {
        o entries = Gdx.a.a("com.galtara.classicbubbles.GAME_ENTRIES");
        LevelStore store = new LevelStore();
        assertEquals(0, store.getLastLevel(GameType.DELUXE.key));
        entries.a(GameType.ARCADE.key, "{\"level\":9,\"stars\":3}");
        Prefs.getPrefs().a("ARCADE_LEVEL", 4);
        // Arcade takes the larger of the entry's level and ARCADE_LEVEL: 9 over 4, then 12 over 9.
        assertEquals(9, store.getLastLevel(GameType.ARCADE.key));
        Prefs.getPrefs().a("ARCADE_LEVEL", 12);
        assertEquals(12, store.getLastLevel(GameType.ARCADE.key));
        Prefs.getPrefs().a("DeluxeLastLevel", 6);
        // Deluxe has no entry here, so its level comes from DeluxeLastLevel.
        assertEquals(6, store.getLastLevel(GameType.DELUXE.key));
        entries.a("classic", "{\"level\":7}");
        Prefs.getPrefs().a("LastLevel", 30);
        // The classic key yields its entry's 7 although 30 was given for LastLevel, so that
        // preference does not raise it.
        assertEquals(7, store.getLastLevel("classic"));
    }

    @Test
    public void screenStateFollowsStartsWinsAndLosses() {
        EventBus<Event> bus = new EventBus<>();
        bus.register(new LevelStatsListener(ScreenState.ScreenType.ARCADE, 3));
        bus.post(new StartGameEvent());
        bus.post(new StartGameEvent());
        bus.post(new RestartEvent());
        // Level 3 comes from the constructor, and the stage reads 0 after two starts and a
        // restart.
        assertEquals("ARCADE 3 0", state());
        bus.post(win(4));
        // The win reports level 4 and stage 2 after the two starts; one more start makes the loss
        // report 3.
        assertEquals("ARCADE 4 2", state());
        LoseEvent lose = new LoseEvent();
        lose.level = 6;
        bus.post(new StartGameEvent());
        bus.post(lose);
        assertEquals("ARCADE 6 3", state());
    }

    private static String state() {
        ScreenState s = ScreenState.getInstance();
        return s.currentScreen + " " + s.currentLevel + " " + s.currentStage;
    }

    @Test
    public void prefsReadOrdinalsDefaultsAndDates() throws Exception {
        // These defaults hold only while no earlier test of the class has stored BUBBLE_SIZE or
        // DIFFICULTY, because all tests share one preferences folder.
        assertEquals(BubbleEnums.BubbleSize.LARGE, Prefs.getBubbleSize());
        assertEquals(BubbleEnums.Difficulty.EASY, Prefs.getDifficulty());
        assertFalse(Prefs.isClassicCrosshair());
        Prefs.getPrefs().a("BUBBLE_SIZE", 0);
        Prefs.getPrefs().a("DIFFICULTY", 2);
        // Stored numbers map to enum ordinals: 0 is SMALL and 2 is HARD.
        assertEquals(BubbleEnums.BubbleSize.SMALL, Prefs.getBubbleSize());
        assertEquals(BubbleEnums.Difficulty.HARD, Prefs.getDifficulty());
        Prefs.getPrefs().a("DATE", "2020/01/02");
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").parse("2020/01/02"), Prefs.getLastDate());
        Prefs.getPrefs().a("DATE", "soon");
        // A date string that does not parse gives about the current time, within 5 seconds.
        assertTrue(Math.abs(System.currentTimeMillis() - Prefs.getLastDate().getTime()) < 5000);
    }
}
