/*
 * A GameScreen fixed to a new ArcadeMode and the ARCADE screen type.
 */
package com.galtara.bubbles.screens;

import com.galtara.bubbles.ScreenState;
import com.galtara.bubbles.effects.ArcadeMode;

/**
 * The arcade game screen.
 */
public class ArcadeScreen extends GameScreen {
    public ArcadeScreen() {
        super(new ArcadeMode(), ScreenState.ScreenType.ARCADE);
    }
}
