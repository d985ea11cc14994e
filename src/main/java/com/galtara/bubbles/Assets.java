package com.galtara.bubbles;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's images, font, particle images and bubble colours, loaded at start.
 */
public final class Assets {
    public static final class Menu {
        public TextureAtlas atlas;
    }

    private static final Color[] PALETTE = {
            new Color(0.9f, 0.2f, 0.2f, 1), new Color(0.2f, 0.7f, 0.2f, 1), new Color(0.2f, 0.4f, 0.9f, 1),
            new Color(0.95f, 0.85f, 0.2f, 1), new Color(0.7f, 0.3f, 0.8f, 1)};
    // Colours told apart without red and green: blue, orange, and light against dark.
    private static final Color[] COLOR_BLIND_PALETTE = {
            new Color(0.0f, 0.45f, 0.7f, 1), new Color(0.9f, 0.6f, 0.0f, 1), new Color(0.35f, 0.7f, 0.9f, 1),
            new Color(0.95f, 0.9f, 0.25f, 1), new Color(0.8f, 0.4f, 0.0f, 1)};

    public static TextureAtlas gameAtlas;
    public static Menu menu;
    public static Skin skin;
    public static o overlay;
    public static o pixel;
    public static BitmapFont font;
    public static Map<String, o> particleEffects;
    private static Color[] palette;

    public static void load() {
        gameAtlas = new TextureAtlas("game");
        menu = new Menu();
        menu.atlas = new TextureAtlas("menu");
        skin = new Skin(gameAtlas);
        overlay = gameAtlas.a("overlay");
        pixel = gameAtlas.a("pixel");
        font = new BitmapFont(Settings.fontSize * 0.6f, Settings.fontSize);
        particleEffects = new HashMap<String, o>();
        reload();
    }

    /** Picks the palette and the particle images again, after the colour-blind switch. */
    public static void reload() {
        palette = Prefs.isColorBlind() ? COLOR_BLIND_PALETTE : PALETTE;
        particleEffects.put("stone", gameAtlas.a(Prefs.isColorBlind() ? "stone-cb" : "stone"));
    }

    /** The tint of a bubble colour. */
    public static Color colorOf(int color) {
        return palette[color % palette.length];
    }
}
