/*
 * Builds the main menu once, in the constructor. There is an image button for each mode whose
 * Settings flag is set, stacked in a fixed order, and a settings button when Settings.showSettings
 * is on. A mode button logs the start and pushes a new game screen from screenFor. openSettings
 * builds a SettingsPopup whose images follow the current sound and colour-blind preferences. Each
 * frame, the bubble stream gets the batch before BaseScreen does its own work.
 */
package com.galtara.bubbles.effects;

import com.badlogic.gdx.scenes.scene2d.b.c;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.FirstSessionLogger;
import com.galtara.bubbles.GameType;
import com.galtara.bubbles.LevelStore;
import com.galtara.bubbles.Navigation;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.ScreenState;
import com.galtara.bubbles.Settings;
import com.galtara.bubbles.modes.ClassicMode;
import com.galtara.bubbles.modes.CrosshairMode;
import com.galtara.bubbles.modes.GameMode;
import com.galtara.bubbles.modes.LevelMode;
import com.galtara.bubbles.popup.CloseListener;
import com.galtara.bubbles.popup.ColorBlindToggleListener;
import com.galtara.bubbles.popup.SettingsPopup;
import com.galtara.bubbles.popup.SoundToggleListener;
import com.galtara.bubbles.screens.ArcadeScreen;
import com.galtara.bubbles.screens.GameScreen;
import com.galtara.bubbles.services.Analytics.MenuType;

import java.util.EnumMap;
import java.util.Map;

/**
 * The main menu: a button for each mode that Settings shows, and the settings popup, over the
 * bubble stream.
 */
public class MenuScreen extends BaseScreen {
    public final Map<MenuType, Image> modeButtons = new EnumMap<MenuType, Image>(MenuType.class);
    public Image settingsButton;
    public SettingsPopup settingsPopup;
    private final BubbleStream stream = new BubbleStream();

    public MenuScreen() {
        // The order of these calls sets the stacking order; a mode whose flag is off takes no
        // slot.
        addModeButton(Settings.showPuzzle, MenuType.START_PUZZLE, "puzzle-btn");
        addModeButton(Settings.showArcade, MenuType.START_ARCADE, "arcade-btn");
        addModeButton(Settings.showClassic, MenuType.START_CLASSIC, "classic-btn");
        addModeButton(Settings.showBlaster, MenuType.START_BLASTER, "blaster-btn");
        addModeButton(Settings.showPopper, MenuType.START_POPPER, "popper-btn");
        if (Settings.showSettings) {
            settingsButton = new Image(Assets.menu.atlas.a("settings-btn"));
            settingsButton.a(Settings.screenWidth - settingsButton.e() - Settings.margin, Settings.margin);
            settingsButton.a(new c() {
                @Override
                public void a(f event) {
                    openSettings();
                }
            });
            root.b(settingsButton);
        }
    }

    private void addModeButton(boolean shown, final MenuType type, String region) {
        if (!shown) {
            return;
        }
        Image button = new Image(Assets.menu.atlas.a(region));
        // The y value is screenHeight minus menuTop minus the count of buttons already placed
        // times menuSpacing. With puzzle hidden and arcade shown, arcade gets count 0, so no gap
        // is left. The x value is half of screenWidth less the image's e().
        button.a((Settings.screenWidth - button.e()) / 2,
                Settings.screenHeight - Settings.menuTop - modeButtons.size() * Settings.menuSpacing);
        button.a(new c() {
            @Override
            public void a(f event) {
                FirstSessionLogger.logMenuStart(type);
                // Each click builds a new screen, and Navigation.push calls b() on this menu
                // before a() on the new screen.
                Navigation.navigator.push(screenFor(type));
            }
        });
        modeButtons.put(type, button);
        root.b(button);
    }

    /**
     * START_PUZZLE, and any type without its own case, falls to the default, which is a PUZZLE
     * level game.
     */
    static GameScreen screenFor(MenuType type) {
        switch (type) {
            case START_ARCADE:
                return new ArcadeScreen();
            case START_CLASSIC:
                // Read on each click, so a changed crosshair preference applies to the next
                // classic game. CrosshairMode extends ClassicMode and uses its score key.
                GameMode classic = Prefs.isClassicCrosshair() ? new CrosshairMode() : new ClassicMode();
                return new GameScreen(classic, ScreenState.ScreenType.CLASSIC);
            case START_BLASTER:
                // Blaster also uses ClassicMode, so its best score is kept under
                // CLASSIC_BEST_SCORE along with classic's.
                return new GameScreen(new ClassicMode(), ScreenState.ScreenType.BLASTER);
            case START_POPPER:
                return new GameScreen(levelMode(GameType.POPPER), ScreenState.ScreenType.POPPER);
            default:
                return new GameScreen(levelMode(GameType.PUZZLE), ScreenState.ScreenType.PUZZLE);
        }
    }

    /** The next level to play: the one after the best level reached. */
    private static LevelMode levelMode(GameType type) {
        // If getLastLevel returns 4 for the type's key, the game opens at level 5.
        return new LevelMode(type, new LevelStore().getLastLevel(type.key) + 1);
    }

    void openSettings() {
        // Each call builds a new popup and new images, so they match the preferences read just
        // below; settingsPopup refers to the latest popup.
        SettingsPopup popup = new SettingsPopup(new SoundController());
        popup.menuGroup = popup;
        Image background = new Image(Assets.menu.atlas.a("settings-menu/bg"));
        background.a((Settings.screenWidth - background.e()) / 2, 250);
        popup.b(background);
        boolean soundOn = Prefs.isSoundOn();
        boolean colorBlind = Prefs.isColorBlind();
        popup.soundButton = settingsImage(popup, soundOn ? "settings-menu/sound_on_btn" : "settings-menu/sound_off_btn", 90, 450);
        popup.soundSwitch = settingsImage(popup, soundOn ? "settings-menu/switch_on" : "settings-menu/switch_off", 290, 450);
        popup.colorBlindButton = settingsImage(popup, colorBlind ? "settings-menu/colorblind_st_on" : "settings-menu/colorblind_st_off", 90, 350);
        popup.colorBlindSwitch = settingsImage(popup, colorBlind ? "settings-menu/switch_on" : "settings-menu/switch_off", 290, 350);
        popup.soundButton.a(new SoundToggleListener(popup));
        popup.soundSwitch.a(new SoundToggleListener(popup));
        popup.colorBlindButton.a(new ColorBlindToggleListener(popup));
        popup.colorBlindSwitch.a(new ColorBlindToggleListener(popup));
        Image close = settingsImage(popup, "settings-menu/close_btn", 340, 520);
        close.a(new CloseListener(popup));
        settingsPopup = popup;
        root.b(popup);
    }

    private static Image settingsImage(SettingsPopup popup, String region, float x, float y) {
        Image image = new Image(Assets.menu.atlas.a(region));
        image.a(x, y);
        popup.b(image);
        return image;
    }

    @Override
    public void a(float delta) {
        // The stream gets the batch before super.a calls the root's a and the batch's a() and b().
        stream.draw(batch);
        super.a(delta);
    }
}
