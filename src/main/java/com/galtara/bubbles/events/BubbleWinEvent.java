/*
 * Carries a won board's score and counters. getScore returns score, and r_ sets each counter to
 * zero after the parent's reset.
 */
package com.galtara.bubbles.events;

import com.galtara.core.events.ProgressEvent;
import com.galtara.core.events.ScoredEvent;
import com.galtara.core.events.WinEvent;

/**
 * A won board with its statistics; winning a level unlocks the one after it.
 */
public class BubbleWinEvent extends WinEvent implements ScoredEvent, ProgressEvent {
    public int score;
    public int roofMoves;
    public long shotCount;
    public int pops;
    public int falls;
    public int shotsFired;

    @Override
    public int getScore() {
        return score;
    }

    @Override
    public int getUnlockedLevel() {
        // A win at level 3 reports 4 as the unlocked level.
        return level + 1;
    }

    @Override
    public void r_() {
        super.r_();
        score = roofMoves = pops = falls = shotsFired = 0;
        shotCount = 0;
    }
}
