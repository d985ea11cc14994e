// Stand-in for the engine's scroll pane: a group holding one widget, moved by the scroll amount.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ScrollPane extends Group {
    private final Actor widget;
    /** Scrolling across allowed. */
    public boolean aa = true;
    /** Scrolling down allowed. */
    public boolean ab = true;
    /** Smooth scrolling: the shown amount eases toward the target. */
    public boolean P = true;
    /** The scroll amount shown. */
    public float Q;
    /** The scroll amount aimed at. */
    public float R;

    public ScrollPane(Actor widget, Skin skin) {
        this.widget = widget;
        b(widget);
    }

    /** Moves the widget to the scroll amount shown. */
    public void a() {
        widget.a(0, f() - widget.f() + Q);
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        Q = P ? Q + (R - Q) * Math.min(1, delta * 10) : R;
        a();
    }
}
