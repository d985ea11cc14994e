// Stand-in for the engine's texture atlas: each region is an image file, name + ".png", in one
// internal folder; regions are decoded on first use and kept.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.k;

import java.util.HashMap;
import java.util.Map;

public class TextureAtlas {
    private final String folder;
    private final Map<String, o> regions = new HashMap<String, o>();

    public TextureAtlas(String folder) {
        this.folder = folder;
    }

    /** The region of that name. */
    public synchronized o a(String name) {
        o region = regions.get(name);
        if (region == null) {
            byte[] bytes = Gdx.e.b(folder + "/" + name + ".png").k();
            region = new o(new k(bytes, bytes.length));
            regions.put(name, region);
        }
        return region;
    }
}
