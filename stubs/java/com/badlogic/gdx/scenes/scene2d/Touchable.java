// Stand-in for the engine's touchable setting, written from the project's callers.
package com.badlogic.gdx.scenes.scene2d;

public class Touchable {
    /** Enabled. */
    public static final Touchable a = new Touchable();
    /** Disabled. */
    public static final Touchable b = new Touchable();
    /** Children only. */
    public static final Touchable c = new Touchable();

    private Touchable() {
    }
}
