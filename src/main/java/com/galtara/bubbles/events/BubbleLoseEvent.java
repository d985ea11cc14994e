/*
 * Carries a lost board's score and counters. getScore returns score, and r_ sets each counter to
 * zero after the parent's reset, so a reused event starts from zero.
 */
package com.galtara.bubbles.events;

import com.galtara.core.events.LoseEvent;
import com.galtara.core.events.ScoredEvent;

/**
 * A lost board with its statistics.
 */
public class BubbleLoseEvent extends LoseEvent implements ScoredEvent {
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
    public void r_() {
        super.r_();
        score = roofMoves = pops = falls = shotsFired = 0;
        shotCount = 0;
    }
}
