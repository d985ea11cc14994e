// Stand-in for the engine's touchable setting, written from the project's callers.
package com.badlogic.gdx.scenes.scene2d;

public class i {
    /** Enabled. */
    public static final i a = new i();
    /** Disabled. */
    public static final i b = new i();
    /** Children only. */
    public static final i c = new i();

    protected i() {
    }
}
