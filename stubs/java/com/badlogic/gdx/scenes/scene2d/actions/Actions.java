// Stand-in for the engine's action factory, written from the project's callers; actions come
// from the engine's pools.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.a.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.a.ScaleToAction;
import com.badlogic.gdx.utils.w;

public class Actions {
    /** Scale to x, y over the duration. */
    public static ScaleToAction a(float x, float y, float duration) {
        ScaleToAction action = action(ScaleToAction.class);
        action.endX = x;
        action.endY = y;
        action.f = duration;
        return action;
    }

    /** Repeats the action forever. */
    public static RepeatAction a(Action repeated) {
        RepeatAction action = action(RepeatAction.class);
        action.action = repeated;
        return action;
    }

    /** An action of that class from its pool. */
    public static <T extends Action> T action(Class<T> type) {
        return w.b(type).d();
    }
}
