/*
 * Checks analytics and network requests against a local GameServer that serves the files of
 * stubs/server and records the bodies posted to it. One LevelUpdater app with a temporary
 * preferences folder serves the class, and Settings.analyticsUrl points at the server so that
 * built URLs reach it. Requests finish asynchronously, so tests run frames with Harness.until and
 * then read the server's recorded posts and the app's log lines.
 */
package com.galtara.bubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.galtara.bubbles.events.BubbleLoseEvent;
import com.galtara.bubbles.events.BubbleWinEvent;
import com.galtara.bubbles.listeners.AnalyticsListener;
import com.galtara.bubbles.services.Analytics;
import com.galtara.bubbles.services.AnalyticsRegistry;
import com.galtara.core.events.Event;
import com.galtara.core.events.EventBus;
import com.galtara.core.events.StartGameEvent;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.GameServer;

public class AnalyticsTest {
    private static Application app;
    private static GameServer server;

    @BeforeClass
    public static void start() throws IOException {
        app = Harness.app(new LevelUpdater());
        Prefs.getPrefs().a("SESSION_COUNT", 1);
        // Port 0 lets the system pick a free port.
        server = new GameServer(0, Path.of("stubs/server"));
        Settings.analyticsUrl = server.url();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static List<String> lines(String part) {
        return app.log.stream().filter(l -> l.contains(part)).collect(Collectors.toList());
    }

    private static String post(String event) {
        return server.posts.stream().filter(p -> p.contains("event=" + event)).findFirst().orElse(null);
    }

    @Test
    public void firstSessionOrderLoggedOnce() {
        FirstSessionLogger.logMenuStart(Analytics.MenuType.START_ARCADE);
        FirstSessionLogger.logMenuStart(Analytics.MenuType.START_PUZZLE);
        FirstSessionLogger.logMenuStart(Analytics.MenuType.START_ARCADE);
        AnalyticsRegistry.tasks.runAll();
        AnalyticsRegistry.tasks.runAll();
        // Whatever the two runAll calls log, the FirstSession lines must be exactly these two, in
        // this order. The counts begin with 2 and 1 after two arcade starts and one puzzle start.
        assertEquals(List.of("Analytics: logEvent FirstSession [2, 1, 0, 0, 0]  0",
                "Analytics: logEvent FirstSession [2, 1, 0, 0, 0]"), lines("FirstSession"));
    }

    @Test
    public void startWinAndLossReachServer() {
        EventBus<Event> bus = new EventBus<>();
        bus.register(new AnalyticsListener("Puzzle"));
        StartGameEvent start = new StartGameEvent();
        start.level = 7;
        BubbleWinEvent win = new BubbleWinEvent();
        win.level = 7;
        win.shotCount = 12;
        win.roofMoves = 2;
        win.pops = 30;
        win.falls = 4;
        BubbleLoseEvent lose = new BubbleLoseEvent();
        lose.level = 8;
        lose.shotCount = 20;
        lose.roofMoves = 3;
        lose.pops = 10;
        lose.falls = 1;
        bus.post(start);
        bus.post(win);
        bus.post(lose);
        Harness.until(app, () -> post("win") != null && post("lose") != null);
        // Bodies are compared as sets of &-separated fields, so field order is free. Pops and
        // falls go out as floats, while shots and roof moves go out as integers.
        assertEquals(Set.of("event=win", "version=1", "label=Puzzle", "value=7", "shots=12",
                "roof_moves=2", "pops=30.0", "falls=4.0"), Set.of(post("win").split("&")));
        assertEquals(Set.of("event=lose", "version=1", "label=Puzzle", "value=8", "shots=20",
                "roof_moves=3", "pops=10.0", "falls=1.0"), Set.of(post("lose").split("&")));
        // The log order is fixed: the start, the win with its roof moves and shots, a trackLevel
        // for the won level, then the loss, which gets no trackLevel.
        assertEquals(List.of("Analytics: trackEvent Puzzle Start 7  0",
                "Analytics: trackEvent Puzzle Won 7 2 12", "Analytics: trackLevel Puzzle 7",
                "Analytics: trackEvent Puzzle Lost 8 3 20"), lines("Analytics: track"));
    }

    @Test
    public void onlyStatus200Succeeds() throws Exception {
        // This list is thread-safe because callbacks may add to it while the test thread polls its
        // size.
        List<String> results = new CopyOnWriteArrayList<>();
        fetchAll(server.url(), results);
        Harness.until(app, () -> results.size() == 5);
        // Only the existing files succeed: 700 bytes of wad_url, and promo.png with width 440.
        // Missing paths give false with null.
        assertEquals(Set.of("post true ", "bytes true 700", "bytes false null", "image true 440",
                "image false null"), Set.copyOf(results));
        // The unpaired trailing b is dropped, and the whole recorded body is a=1.
        assertTrue(server.posts.contains("a=1"));

        byte[] png = Files.readAllBytes(Path.of("stubs/server/promo.png"));
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        created.createContext("/", ex -> {
            // Returns status 201 with a valid PNG body, so the checks below show that a 201 fails
            // too.
            ex.sendResponseHeaders(201, png.length);
            ex.getResponseBody().write(png);
            ex.close();
        });
        created.start();
        results.clear();
        try {
            Settings.analyticsUrl = "http://127.0.0.1:" + created.getAddress().getPort();
            fetchAll(Settings.analyticsUrl, results);
            AnalyticsEvent.send(new AnalyticsEvent.Builder("win", "1", "Puzzle", 3));
            // The analytics send goes out while this server is set, and the wait also covers its
            // not-sent log line.
            Harness.until(app, () -> results.size() == 5 && !lines("Analytics event not sent").isEmpty());
        } finally {
            // Restores the first server's URL and stops this one even if a wait fails, so later
            // tests are unaffected.
            Settings.analyticsUrl = server.url();
            created.stop(0);
        }
        // The set folds the five results into three strings: every request failed, both byte
        // fetches and both image fetches alike.
        assertEquals(Set.of("post false null", "bytes false null", "image false null"), Set.copyOf(results));
    }

    private static void fetchAll(String base, List<String> results) {
        // Makes one form post, two byte fetches and two image fetches. Each is recorded as its
        // kind, its success flag, and a size or null.
        NetUtils.postForm((r, ok) -> results.add("post " + ok + " " + r), base + "/form", "a", "1", "b");
        NetUtils.fetchBytes(base + "/wad_url", (r, ok) -> results.add("bytes " + ok + " " + (r == null ? null : r.length)));
        NetUtils.fetchBytes(base + "/missing", (r, ok) -> results.add("bytes " + ok + " " + r));
        NetUtils.fetchImage(base + "/promo.png", (t, ok) -> results.add("image " + ok + " " + (t == null ? null : t.width)));
        NetUtils.fetchImage(base + "/missing.png", (t, ok) -> results.add("image " + ok + " " + t));
    }
}
