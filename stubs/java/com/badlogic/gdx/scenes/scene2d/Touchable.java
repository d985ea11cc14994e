// Stand-in for the engine's touchable setting under its plain name; the constants are in i.
package com.badlogic.gdx.scenes.scene2d;

public class Touchable extends i {
    private Touchable() {
    }
}
