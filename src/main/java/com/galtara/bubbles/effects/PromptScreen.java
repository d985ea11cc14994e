/*
 * Shows two buttons made by Buttons.create. Each click pushes the screen given to the constructor,
 * and the rate button first sets and flushes the RATED preference.
 */
package com.galtara.bubbles.effects;

import com.badlogic.gdx.p;
import com.badlogic.gdx.scenes.scene2d.b.c;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.bubbles.Navigation;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.ui.Buttons;

/**
 * Asks the player to rate the game: "rate" remembers it, "later" does not; both go on to next.
 */
public class PromptScreen extends BaseScreen {
    public final Image rateButton = Buttons.create("rate-btn", 140, 420);
    public final Image laterButton = Buttons.create("later-btn", 140, 300);

    public PromptScreen(final p next) {
        rateButton.a(new c() {
            @Override
            public void a(f event) {
                Prefs.getPrefs().a("RATED", true);
                // Flushed before the push, so RATED is stored before the next screen takes over.
                Prefs.flushPrefs();
                Navigation.navigator.push(next);
            }
        });
        laterButton.a(new c() {
            @Override
            public void a(f event) {
                Navigation.navigator.push(next);
            }
        });
        root.b(rateButton);
        root.b(laterButton);
    }
}
