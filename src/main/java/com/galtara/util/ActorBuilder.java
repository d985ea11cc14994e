/*
 * Wraps one actor, either a new skin image or one passed in. Each step returns the same builder,
 * so atY, alignTo and addTo chain in one expression, and the public field gives the result.
 */
package com.galtara.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * Places an actor in a few chained steps.
 */
public final class ActorBuilder {
    public final Actor actor;

    private ActorBuilder(Actor actor) {
        this.actor = actor;
    }

    public static ActorBuilder image(Skin skin, String name) {
        return new ActorBuilder(new Image(skin, name));
    }

    public static ActorBuilder of(Actor actor) {
        return new ActorBuilder(actor);
    }

    public ActorBuilder atY(float y) {
        actor.b(y);
        return this;
    }

    /** Centres the actor on the other actor's x. */
    public ActorBuilder alignTo(Actor other) {
        // With other.e() at 200 and actor.e() at 50, the first argument is other.i_3 + 75; actor.j
        // goes back unchanged as the second.
        actor.a(other.i_3 + (other.e() - actor.e()) / 2, actor.j);
        return this;
    }

    public ActorBuilder addTo(Group group) {
        group.b(actor);
        return this;
    }
}
