/*
 * Moves falling bubbles each frame and removes those that pass their limit. update accelerates
 * every bubble by gravity and moves it through FallingBubbles.move. A bubble whose y exceeds its
 * limitY is removed through the iterator, and a BubbleDieEvent marked as fallen is posted. With a
 * null event bus, bubbles are still removed but nothing is posted.
 */
package com.galtara.bubbles.listeners;

import com.badlogic.gdx.utils.a_2;
import com.galtara.bubbles.FallingBubbles;
import com.galtara.bubbles.events.BubbleDieEvent;
import com.galtara.core.events.Event;
import com.galtara.core.events.EventBus;

import java.util.Iterator;

public final class ParticleUpdater {
    private a_2<FallingBubbles.Bubble> bubbles;
    private EventBus<Event> eventSink;
    private float gravity;

    public ParticleUpdater(EventBus<Event> eventSink, a_2<FallingBubbles.Bubble> bubbles, float gravity) {
        this.eventSink = eventSink;
        this.bubbles = bubbles;
        this.gravity = gravity;
    }

    public final void update(final float delta) {
        final Iterator<FallingBubbles.Bubble> iterator = bubbles.iterator();

        while (iterator.hasNext()) {
            final FallingBubbles.Bubble bubble = iterator.next();

            // only gravity accelerates a falling bubble
            bubble.velocity.x += 0.0f * delta;
            // With gravity 30 and delta 0.5, the vertical velocity grows by 15 before the move.
            bubble.velocity.y += this.gravity * delta;

            FallingBubbles.move(bubble, delta);

            // Only a strictly greater y removes the bubble; one sitting exactly at limitY stays
            // for another frame.
            if (bubble.position.y > bubble.limitY) {
                iterator.remove();
                if (this.eventSink != null) {
                    BubbleDieEvent dieEvent = Event.obtain(BubbleDieEvent.class);
                    dieEvent.color = bubble.color;
                    dieEvent.x = bubble.position.x;
                    dieEvent.y = bubble.position.y;
                    dieEvent.fell = true;
                    this.eventSink.post(dieEvent);
                }
            }
        }

    }
}
