/*
 * Holds a falling bubble's position, velocity, limit and colour. move adds velocity times delta to
 * the position and leaves velocity unchanged.
 */
package com.galtara.bubbles;

import com.galtara.util.geom.Point;

/**
 * Bubbles dropping off the board.
 */
public final class FallingBubbles {
    public static final class Bubble {
        public Point position = new Point(0, 0);
        public Point velocity = new Point(0, 0);
        public float limitY;
        public int color;
    }

    public static void move(Bubble bubble, float delta) {
        bubble.position.x += bubble.velocity.x * delta;
        bubble.position.y += bubble.velocity.y * delta;
    }
}
