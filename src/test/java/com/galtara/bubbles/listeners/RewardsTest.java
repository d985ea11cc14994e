/*
 * Checks when ComboListener shows ads, how BatchDeathTracker turns batches of deaths into coins,
 * and how ParticleUpdater moves and removes falling bubbles. Each check posts events in order to a
 * new EventBus with one listener. Ads and coins arrive only after engine frames, so results are
 * read after second() or Harness.until. One LevelUpdater app and one preferences folder serve the
 * class.
 */
package com.galtara.bubbles.listeners;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.utils.a_2;
import com.galtara.bubbles.FallingBubbles.Bubble;
import com.galtara.bubbles.Harness;
import com.galtara.bubbles.LevelUpdater;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.Settings;
import com.galtara.bubbles.Wallet;
import com.galtara.bubbles.events.BubbleDieEvent;
import com.galtara.bubbles.events.BubbleEventType;
import com.galtara.bubbles.events.BubbleLoseEvent;
import com.galtara.bubbles.events.BubbleWinEvent;
import com.galtara.bubbles.services.AdService;
import com.galtara.core.events.Event;
import com.galtara.core.events.EventBus;
import com.galtara.core.events.EventListener;
import com.galtara.core.events.GameEventType;
import com.galtara.core.events.RestartEvent;
import com.galtara.core.events.StartGameEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class RewardsTest {
    /**
     * These are plain Event objects, which EventBus.post does not pool, so these shared constants
     * can be posted again and again.
     */
    private static final Event START = new Event(BubbleEventType.BATCH_DEATH_START);
    private static final Event END = new Event(BubbleEventType.BATCH_DEATH_END);
    private static final Event PARK = new Event(BubbleEventType.SHOT_PARK);
    private static Application app;

    @BeforeClass
    public static void start() {
        app = Harness.app(new LevelUpdater());
    }

    @Before
    public void adsOn() {
        // Each test starts with ads on, whatever an earlier test left.
        Prefs.getPrefs().a("SHOW_ADS", true);
    }

    private static EventBus<Event> bus(EventListener listener, Event... events) {
        EventBus<Event> bus = new EventBus<>();
        bus.register(listener);
        for (Event event : events) {
            bus.post(event);
        }
        return bus;
    }

    /** Ads shown for the events within one second of frames. */
    private static int ads(ComboListener listener, Event... events) {
        // Counting the change in AdService's shown counter leaves out ads from earlier tests.
        int before = AdService.getInstance().shown;
        bus(listener, events);
        second();
        return AdService.getInstance().shown - before;
    }

    private static void second() {
        for (int i = 0; i < 20; i++) {
            app.frame(0.05f);
        }
    }

    private static ComboListener tier(int kind) {
        return new ComboListener.ComboBuilder().setKind(kind).build();
    }

    private static BubbleWinEvent win(int score) {
        BubbleWinEvent win = new BubbleWinEvent();
        win.score = score;
        return win;
    }

    private static BubbleLoseEvent lose(int score) {
        BubbleLoseEvent lose = new BubbleLoseEvent();
        lose.score = score;
        return lose;
    }

    private static RestartEvent restart(int shots) {
        RestartEvent restart = new RestartEvent();
        restart.shotsFired = shots;
        return restart;
    }

    @Test
    public void tierOneShowsAdOnEveryWinOrLoss() {
        ComboListener listener = tier(1);
        // Tier 1 shows an ad for each win and each loss, even at score 0; starts and restarts show
        // none.
        assertEquals(2, ads(listener, win(0), lose(0)));
        assertEquals(0, ads(listener, new StartGameEvent(), restart(10)));
    }

    @Test
    public void tiersTwoToFiveShowAdsByScoreAndStreak() {
        for (int kind = 2; kind <= 5; kind++) {
            ComboListener listener = tier(kind);
            // A win at exactly Settings.minAdScore is enough for an ad.
            assertEquals(1, ads(listener, win(Settings.minAdScore)));
            // After that ad, kind 4 shows the next one on the second loss of 5000 and the other
            // kinds on the third. The loop posts one silent loss for kind 4 and two for the rest.
            for (int i = 1; i < (kind == 4 ? 2 : 3); i++) {
                assertEquals(0, ads(listener, lose(5000)));
            }
            assertEquals(1, ads(listener, lose(5000)));
        }
        ComboListener listener = tier(2);
        // On a fresh tier 2 listener, wins below minAdScore show nothing; the first win at the
        // threshold does.
        assertEquals(0, ads(listener, win(Settings.minAdScore - 1), win(0)));
        assertEquals(1, ads(listener, win(Settings.minAdScore)));
    }

    @Test
    public void restartCountsOnlyAboveShuffleCountAndNeverShowsAd() {
        ComboListener listener = tier(2);
        assertEquals(1, ads(listener, win(5000)));
        // Restarts at restartShotLimit shots and at one above it show no ad. The win after them
        // shows none either, and the next win does.
        assertEquals(0, ads(listener, restart(Settings.restartShotLimit), restart(Settings.restartShotLimit + 1), win(5000)));
        assertEquals(1, ads(listener, win(5000)));
        listener = tier(5);
        assertEquals(1, ads(listener, win(5000)));
        // Three restarts of 9 shots leave tier 5 as it was, so the next win still shows an ad.
        assertEquals(0, ads(listener, restart(9), restart(9), restart(9)));
        assertEquals(1, ads(listener, win(5000)));
    }

    @Test
    public void noAdsWithAdsOffOrUnknownTier() {
        Prefs.getPrefs().a("SHOW_ADS", false);
        for (int kind = 1; kind <= 5; kind++) {
            assertEquals(0, ads(tier(kind), win(5000), lose(5000), win(5000), lose(5000)));
        }
        Prefs.getPrefs().a("SHOW_ADS", true);
        // Kind 9 shows nothing even with ads on.
        assertEquals(0, ads(tier(9), win(5000), lose(5000), win(5000), lose(5000)));
    }

    @Test
    public void batchDeathsRewardCountMinusThreeCoinsLater() {
        Wallet wallet = Wallet.getInstance();
        List<Integer> told = new ArrayList<>();
        wallet.listeners.a(told::add);
        int coins = wallet.coins;
        // Five deaths in one batch give 5 - 3 = 2 coins.
        bus(new BatchDeathTracker(), START, START, START, START, START, END);
        app.frame(0.1f);
        // The reward is delayed, so nothing has arrived after one 0.1 s frame.
        assertEquals(List.of(), told);
        Harness.until(app, () -> !told.isEmpty());
        // Wallet listeners receive the new total, and COINS reads back the same total.
        assertEquals(List.of(coins + 2), told);
        assertEquals(coins + 2, Prefs.getPrefs().b("COINS", 0));
    }

    @Test
    public void batchCountResetsOnParkAndStartAndIsKeptOnceScheduled() {
        Wallet wallet = Wallet.getInstance();
        List<Integer> told = new ArrayList<>();
        wallet.listeners.a(told::add);
        int coins = wallet.coins;
        BatchDeathTracker tracker = new BatchDeathTracker();
        // Each END closes a batch of at most 2 counted deaths, because PARK and the plain
        // START_GAME event restart the count. No coins follow within the second.
        bus(tracker, START, START, END, START, PARK, START, START, END,
                START, new Event(GameEventType.START_GAME), START, START, END);
        second();
        assertEquals(List.of(), told);
        // Four deaths give 4 - 3 = 1 coin, and the PARK after END does not cancel the reward
        // already scheduled.
        bus(tracker, PARK, START, START, START, START, END, PARK);
        Harness.until(app, () -> !told.isEmpty());
        assertEquals(List.of(coins + 1), told);
    }

    @Test
    public void fallingBubblesMoveAndLeavePastTheirLimit() {
        List<String> died = new ArrayList<>();
        EventBus<Event> bus = bus(o -> {
            BubbleDieEvent e = (BubbleDieEvent) o;
            died.add(e.color + " " + e.x + " " + e.y + " " + e.fell);
        });
        Bubble near = bubble(3, 10, 100, 120);
        near.velocity.x = 4;
        Bubble far = bubble(5, 0, 0, 1000);
        a_2<Bubble> bubbles = new a_2<>();
        bubbles.a(near);
        bubbles.a(far);
        // Over 0.5 s both bubbles move 25 in y. Near moves 10 + 4 × 0.5 = 12 in x and reaches 125,
        // past its limit of 120, so it is removed with one die event marked fell.
        new ParticleUpdater(bus, bubbles, 100).update(0.5f);
        assertEquals(List.of("3 12.0 125.0 true"), died);
        assertEquals(1, bubbles.size());
        assertEquals(25, far.position.y, 1e-4);

        Bubble edge = bubble(1, 0, 50, 50);
        bubbles.a(edge);
        far.limitY = 20;
        // Far is now past its new limit of 20 and is removed, while edge sits exactly at its limit
        // of 50 and stays. With a null bus the removal posts no event.
        new ParticleUpdater(null, bubbles, 0).update(0.1f);
        assertEquals(1, bubbles.size());
        assertEquals(50, edge.position.y, 0);
        assertEquals(1, died.size());
    }

    private static Bubble bubble(int color, float x, float y, float limitY) {
        Bubble bubble = new Bubble();
        bubble.color = color;
        bubble.position.x = x;
        bubble.position.y = y;
        bubble.limitY = limitY;
        return bubble;
    }
}
