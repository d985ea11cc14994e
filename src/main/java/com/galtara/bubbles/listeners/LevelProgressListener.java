package com.galtara.bubbles.listeners;

import com.galtara.bubbles.GameType;
import com.galtara.bubbles.LevelStore;
import com.galtara.bubbles.Prefs;
import com.galtara.core.events.Event;
import com.galtara.core.events.EventListener;
import com.galtara.core.events.GameEventType;
import com.galtara.core.events.ProgressEvent;
import com.galtara.core.events.WinEvent;

/**
 * On a win, raises the stored best level for modeName and mirrors it into a per-game-type
 * preference. START_GAME only creates and drops a LevelProgress.
 */
public final class LevelProgressListener implements EventListener {
    private LevelStore progressStore;
    private String modeName;

    public LevelProgressListener(LevelStore progressStore, String modeName) {
        this.modeName = modeName;
        this.progressStore = progressStore;
    }

    @Override
    public final void onEvent(Object o) {
        Event event = (Event) o;

        if (event.getType() instanceof GameEventType) {
            switch ((GameEventType) event.getType()) {
                case WIN_GAME:
                    WinEvent win = (WinEvent) event;
                    LevelStore.LevelProgress levelProgress = new LevelStore.LevelProgress();
                    levelProgress.completed = true;

                    if (win instanceof ProgressEvent) {
                        ProgressEvent progress = (ProgressEvent) win;
                        // Only wins that are also ProgressEvents supply an unlocked level. The max
                        // keeps the larger of it and the fresh record's initial value.
                        levelProgress.unlockedLevel = Math.max(levelProgress.unlockedLevel, progress.getUnlockedLevel());
                    }

                    // completed was just set true, so only the comparison decides. A strictly
                    // higher level is stored, while replaying stored level 5 changes nothing.
                    // progressStore and its entry for modeName must not be null.
                    if (levelProgress.completed && progressStore.loadEntry(modeName).level < win.level) {
                        LevelStore.LevelEntry entry = progressStore.loadEntry(modeName);
                        entry.level = win.level;
                        // each game type keeps its best level under its own preference key
                        if (modeName.equals(GameType.PUZZLE.key)) {
                            Prefs.getPrefs().a("LastLevel", entry.level);
                        } else if (modeName.equals(GameType.ARCADE.key)) {
                            Prefs.getPrefs().a("ARCADE_LEVEL", entry.level);
                        } else if (modeName.equals(GameType.DELUXE.key)) {
                            Prefs.getPrefs().a("DeluxeLastLevel", entry.level);
                        } else if (modeName.equals(GameType.POPPER.key)) {
                            Prefs.getPrefs().a("PopperLastLevel", entry.level);
                        }
                        // One flush per raised level; none when the level did not rise.
                        Prefs.flushPrefs();
                    }
                    return;

                case START_GAME:
                    new LevelStore.LevelProgress();
                    return;

                default:
                    return;
            }
        }
    }
}
