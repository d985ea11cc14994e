package com.galtara.bubbles.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.bubbles.Assets;

public final class Buttons {
    /** An image of the game atlas's region of that name, at x, y. */
    public static Image create(String name, float x, float y) {
        Image button = new Image(Assets.gameAtlas.a(name));
        button.a(x, y);
        return button;
    }
}
