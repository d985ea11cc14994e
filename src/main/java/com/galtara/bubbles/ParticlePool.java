/*
 * Keeps a list of live particles for one image, capped at max. spawn adds particles at a point
 * with random sideways and upward speeds. update ages them, removes any that reach LIFE, and
 * applies gravity. draw gives each particle its tint with an alpha that falls as it ages.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.o;
import com.galtara.util.RandomUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Short-lived particles of one image: at most max live at once, each flying off, falling and
 * fading over its life.
 */
public final class ParticlePool {
    private static final float LIFE = 1;

    private static final class Particle {
        float x;
        float y;
        float vx;
        float vy;
        float age;
        Color tint;
    }

    private final o region;
    private final int max;
    private final List<Particle> live = new ArrayList<Particle>();

    public ParticlePool(o region, int max) {
        this.region = region;
        this.max = max;
    }

    public void spawn(Color tint, float x, float y, int count) {
        // Stops once the cap is reached: with max 900 and 899 live, a count of 5 adds only one,
        // and the rest are dropped rather than queued.
        for (int i = 0; i < count && live.size() < max; i++) {
            Particle particle = new Particle();
            particle.x = x;
            particle.y = y;
            particle.vx = RandomUtils.random(-100, 100);
            particle.vy = RandomUtils.random(50, 200);
            particle.tint = tint;
            live.add(particle);
        }
    }

    public void update(float delta) {
        for (Iterator<Particle> it = live.iterator(); it.hasNext(); ) {
            Particle particle = it.next();
            particle.age += delta;
            // Removed before it moves, so draw never sees an age of LIFE or more, and alpha stays
            // above 0.
            if (particle.age >= LIFE) {
                it.remove();
                continue;
            }
            // A pull of 600 per second squared: a particle spawned with vy 200 stops rising after
            // about a third of a second.
            particle.vy -= 600 * delta;
            particle.x += particle.vx * delta;
            particle.y += particle.vy * delta;
        }
    }

    public void draw(com.badlogic.gdx.graphics.g2d.b batch) {
        for (Particle particle : live) {
            batch.a(particle.tint.I, particle.tint.J, particle.tint.K, 1 - particle.age / LIFE);
            batch.a(region, particle.x, particle.y, region.q, region.r);
        }
    }
}
