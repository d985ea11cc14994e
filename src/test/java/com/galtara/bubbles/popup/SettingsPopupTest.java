/*
 * Checks the menu's settings popup by clicking its buttons and switches, then comparing the shown
 * atlas regions, prefs and log with the expected state. app and menu come from GameTest. Each
 * open() clicks the settings button again, so a reopened popup must still show the saved state.
 */
package com.galtara.bubbles.popup;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.bubbles.GameTest;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.Prefs;

import org.junit.Test;

/** The menu's settings popup: sound, colour-blind palette, close. */
public class SettingsPopupTest extends GameTest {
    private static SettingsPopup open() {
        menu.settingsButton.a(new f());
        return menu.settingsPopup;
    }

    /**
     * Only the latest "Audio: music" line counts. With no such line, last stays empty and the
     * result is false.
     */
    private static boolean musicPlaying() {
        String last = "";
        for (String line : app.log) {
            last = line.startsWith("Audio: music") ? line : last;
        }
        return last.endsWith("playing");
    }

    /**
     * Counts click sounds over the whole log, so callers compare a count taken before an action
     * with one taken after.
     */
    private static int clicks() {
        return (int) app.log.stream().filter(l -> l.startsWith("Audio: play sounds/click.wav")).count();
    }

    private static o region(String name) {
        return Assets.menu.atlas.a("settings-menu/" + name);
    }

    /**
     * An identity check: the image must hold the atlas's own region object, not an equal one.
     */
    private static void assertShows(String name, Image image) {
        assertSame(region(name), image.drawable.region);
    }

    @Test
    public void soundSwitchTurnsSoundAndMusicOffAndOn() {
        SettingsPopup popup = open();
        assertTrue(musicPlaying());
        int clicks = clicks();
        // Turning sound off with the button plays no click, and turning it on with the switch
        // plays exactly one. Either control toggles the same setting.
        popup.soundButton.a(new f());
        assertFalse(Prefs.isSoundOn() || musicPlaying());
        assertShows("sound_off_btn", popup.soundButton);
        assertShows("switch_off", popup.soundSwitch);
        assertEquals(clicks, clicks());
        popup = open();
        assertShows("sound_off_btn", popup.soundButton);
        popup.soundSwitch.a(new f());
        assertTrue(Prefs.isSoundOn() && musicPlaying());
        assertShows("sound_on_btn", popup.soundButton);
        assertShows("switch_on", popup.soundSwitch);
        assertEquals(clicks + 1, clicks());
    }

    @Test
    public void colourBlindSwitchChangesPaletteAndCloseHidesPopup() {
        SettingsPopup popup = open();
        Color normal = Assets.colorOf(0);
        popup.colorBlindSwitch.a(new f());
        assertTrue(Prefs.isColorBlind());
        assertNotEquals(normal.I, Assets.colorOf(0).I, 0.01);
        assertSame(Assets.gameAtlas.a("stone-cb"), Assets.particleEffects.get("stone"));
        assertShows("colorblind_st_on", popup.colorBlindButton);
        assertShows("switch_on", popup.colorBlindSwitch);
        popup = open();
        assertShows("colorblind_st_on", popup.colorBlindButton);
        popup.colorBlindButton.a(new f());
        assertFalse(Prefs.isColorBlind());
        // Switching back restores the very same Color object, not only an equal one.
        assertSame(normal, Assets.colorOf(0));
        assertShows("colorblind_st_off", popup.colorBlindButton);
        assertShows("switch_off", popup.colorBlindSwitch);

        // Each child is cast to Image, so any other actor type in the popup would throw
        // ClassCastException here.
        for (Actor child : popup.children()) {
            if (((Image) child).drawable.region == region("close_btn")) {
                child.a(new f());
            }
        }
        assertNull(popup.b_3);
        assertFalse(menu.root.children().contains(popup));
        assertFalse(popup.pendingRefresh);
    }
}
