/*
 * Counts how many bubble batches die after one shot and grants a combo reward when a shot clears
 * three or more. The count is reset at game start and when a shot parks, rises on each
 * BATCH_DEATH_START, and is checked on BATCH_DEATH_END. At that point a RewardTask holding a copy
 * of the count is handed to aj.b with 0.2f.
 */
package com.galtara.bubbles.listeners;

import com.badlogic.gdx.utils.aj;
import com.badlogic.gdx.utils.w;
import com.galtara.bubbles.ComboReward;
import com.galtara.bubbles.events.BubbleEventType;
import com.galtara.core.events.Event;
import com.galtara.core.events.EventListener;
import com.galtara.core.events.GameEventType;

public final class BatchDeathTracker implements EventListener {
    int deathCount;

    public BatchDeathTracker() {
        this.deathCount = 0;
    }

    @Override
    public final void onEvent(Object o) {
        Event event = (Event) o;
        if (event.getType() instanceof GameEventType) {
            switch (((GameEventType) event.getType())) {
                // This case uses break rather than return, so the same event still reaches the
                // bubble-type check below.
                case START_GAME:
                    this.deathCount = 0;
                    break;
            }
        }

        if (event.getType() instanceof BubbleEventType) {
            switch (((BubbleEventType) event.getType())) {
                case SHOT_PARK:
                    this.deathCount = 0;
                    return;

                case BATCH_DEATH_START:
                    this.deathCount++;
                    return;

                case BATCH_DEATH_END:
                    // three or more batches from one shot earn a delayed reward
                    if (this.deathCount >= 3) {
                        final RewardTask task = w.b(RewardTask.class).d();
                        // The task keeps its own copy, so later changes to the tracker's
                        // deathCount do not alter a pending reward.
                        task.deathCount = this.deathCount;
                        aj.b(task, 0.2f);
                        return;
                    }

                default:
                    return;
            }
        }
    }

    private static class RewardTask extends aj.a implements com.badlogic.gdx.utils.u.a {
        int deathCount;

        RewardTask() {
            this.deathCount = 0;
        }

        /**
         * Sets the copied count back to 0, the same value the constructor gives.
         */
        @Override
        public final void r_() {
            this.deathCount = 0;
        }

        @Override
        public void run() {
            if (this.deathCount >= 3) {
                // The reward grows by one for each batch past three: four batches grant 1 and five
                // grant 2.
                ComboReward.grant(this.deathCount - 3);
            }
            w.b(RewardTask.class).a(this);
        }
    }
}
