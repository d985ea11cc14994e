// Stand-in for the engine's repeat-forever action.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class RepeatAction extends Action {
    public Action action;

    @Override
    public void a(Actor actor) {
        super.a(actor);
        action.a(actor);
    }

    @Override
    public boolean a(float delta) {
        if (action.a(delta)) {
            action.restart();
        }
        // No repeat count here: it never ends.
        return false;
    }
}
