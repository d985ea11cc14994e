// Stand-in for the engine's scene graph group, written from the project's callers.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Group extends Actor {
    private final List<Actor> children = new ArrayList<Actor>();

    /** Adds a child, taking it from its former parent. */
    public void b(Actor actor) {
        if (actor.b_3 != null) {
            actor.b_3.c(actor);
        }
        children.add(actor);
        actor.b_3 = this;
    }

    boolean c(Actor actor) {
        if (children.remove(actor)) {
            actor.b_3 = null;
            return true;
        }
        return false;
    }

    /** Host part: the children, for the host to find what it delivers clicks to. */
    public List<Actor> children() {
        return Collections.unmodifiableList(new ArrayList<Actor>(children));
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        for (Actor child : new ArrayList<Actor>(children)) {
            child.a(delta);
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
        for (Actor child : new ArrayList<Actor>(children)) {
            child.a(batch, parentAlpha * r_2.L);
        }
    }
}
