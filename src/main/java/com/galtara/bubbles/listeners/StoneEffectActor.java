/*
 * Shows stone particles where single bubbles die. The constructor builds a pool from the "stone"
 * particle effect with 400 as the second argument. INDIVIDUAL_DIE events spawn particles at the
 * dying bubble's position, a(float) advances the pool, and the two-argument a draws it with the
 * given batch.
 */
package com.galtara.bubbles.listeners;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.ParticlePool;
import com.galtara.bubbles.events.BubbleDieEvent;
import com.galtara.bubbles.events.BubbleEventType;
import com.galtara.core.events.Event;
import com.galtara.core.events.EventListener;

public final class StoneEffectActor extends Actor implements EventListener {
    private ParticlePool stoneParticles;

    public StoneEffectActor() {
        this.stoneParticles = new ParticlePool(Assets.particleEffects.get("stone"), 400);
    }

    @Override
    public final void a(float delta) {
        this.stoneParticles.update(delta);
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
        this.stoneParticles.draw(batch);
    }

    @Override
    public final void onEvent(Object o) {
        final Event event = (Event) o;
        if (event.getType() instanceof BubbleEventType) {
            switch (((BubbleEventType) event.getType())) {
                // Only INDIVIDUAL_DIE produces particles; its color goes through Assets.colorOf,
                // and 1 is passed as the last spawn argument.
                case INDIVIDUAL_DIE:
                    BubbleDieEvent die = (BubbleDieEvent) event;
                    this.stoneParticles.spawn(Assets.colorOf(die.color), die.x, die.y, 1);
                    return;
            }
        }
    }
}
