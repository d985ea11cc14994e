package com.galtara.bubbles;

import com.badlogic.gdx.c.a;
import com.badlogic.gdx.utils.Json;

import java.nio.charset.StandardCharsets;

/**
 * A level archive: JSON with the packs, each a list of levels.
 */
public final class LevelData {
    public static final class Archive {
        public String[][] packs;
    }

    private final Archive archive;

    public LevelData(a file) {
        archive = new Json().a(Archive.class, new String(file.k(), StandardCharsets.UTF_8));
    }

    public int levelCount(int pack) {
        return archive.packs[pack].length;
    }
}
