// Stand-in for the engine's input event, as click listeners receive it.
package com.badlogic.gdx.scenes.scene2d;

public class f {
}
