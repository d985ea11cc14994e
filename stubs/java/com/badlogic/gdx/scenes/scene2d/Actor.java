// Stand-in for the engine's scene graph actor, written from the project's callers: position, size,
// origin, scale, rotation, colour, parent, listeners and actions.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.b.c;

import java.util.ArrayList;
import java.util.List;

public class Actor {
    /** x. */
    public float i_3;
    /** y. */
    public float j;
    private float width;
    private float height;
    public float originX;
    public float originY;
    public float scaleX = 1;
    public float scaleY = 1;
    public float rotation;
    /** The parent group. */
    public Group b_3;
    /** The colour. */
    public final Color r_2 = new Color(1, 1, 1, 1);
    /** Touchable. */
    public Touchable f_3 = Touchable.a;
    private final List<c> listeners = new ArrayList<c>();
    private final List<Action> actions = new ArrayList<Action>();

    public void a(float x, float y) {
        i_3 = x;
        j = y;
    }

    public void a(float x, float y, float width, float height) {
        a(x, y);
        c(width, height);
    }

    public void b(float y) {
        j = y;
    }

    public void b(float dx, float dy) {
        i_3 += dx;
        j += dy;
    }

    public void c(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float e() {
        return width;
    }

    public float f() {
        return height;
    }

    public void d(float x, float y) {
        originX = x;
        originY = y;
    }

    public void e(float x, float y) {
        scaleX = x;
        scaleY = y;
    }

    public void f(float degrees) {
        rotation = degrees;
    }

    public void b(float red, float green, float blue, float alpha) {
        r_2.I = red;
        r_2.J = green;
        r_2.K = blue;
        r_2.L = alpha;
    }

    public boolean a(c listener) {
        return listeners.add(listener);
    }

    public void a(Action action) {
        action.a(this);
        actions.add(action);
    }

    /** Clears the actions. */
    public void c() {
        actions.clear();
    }

    /** Removes this actor from its parent. */
    public boolean b() {
        return b_3 != null && b_3.c(this);
    }

    /** Act: runs the actions, dropping those that are done. */
    public void a(float delta) {
        for (Action action : new ArrayList<Action>(actions)) {
            if (action.a(delta)) {
                actions.remove(action);
            }
        }
    }

    /** Draw. */
    public void a(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
    }

    /** Host part: delivers a click to the listeners, unless touch is disabled on the way up. */
    public boolean a(f event) {
        for (Actor actor = this; actor != null; actor = actor.b_3) {
            if (actor.f_3 == Touchable.b) {
                return false;
            }
        }
        for (c listener : new ArrayList<c>(listeners)) {
            listener.a(event);
        }
        return !listeners.isEmpty();
    }
}
