package com.galtara.bubbles;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.c.a;
import com.badlogic.gdx.utils.af;
import com.galtara.bubbles.services.Log;
import com.galtara.bubbles.services.UrlBuilder;
import com.galtara.util.ResultCallback;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Checks whether the level archive URL has changed and, if so, downloads the new
 * archive before updating the level parameters.
 */
public final class LevelUpdater implements ApplicationListener {
    @Override
    public final void a() {}

    @Override
    public final void a(int width, int height) {}

    @Override
    public final void b() {}

    @Override
    public final void c() {}

    @Override
    public final void d() {
        updateLevels();
    }

    @Override
    public final void e() {}

    /**
     * Downloads the archive only when the built URL differs from LAST_WAD_URL.
     * LevelParamManager.update runs in every path, after the download attempt when there is one.
     */
    public static void updateLevels() {
        final String url = UrlBuilder.build(Settings.wadUrlKey);
        boolean outdated = !Prefs.getPrefs().b("LAST_WAD_URL", "").equals(url);
        Gdx.a.a("level-updater", "Outdated? " + outdated + "(" + url + ")");
        if (outdated) {
            Log.log("Trying to update levels");
            NetUtils.fetchBytes(url, new ResultCallback<byte[]>() {
                @Override
                public void onResult(final byte[] bytes, boolean success) {
                    Gdx.a.a("level-updater", "Suceeeded? " + success);
                    Log.log("Level update succeeded?" + success);
                    if (success) {
                        // Now write to a file.
                        a file = Gdx.e.c(GameData.levelFilePath);
                        OutputStream stream = file.n();
                        try {
                            stream.write(bytes);
                        } catch (IOException e) {
                            throw new com.badlogic.gdx.utils.h("Error writing file: " + file.a + " (" + file.b + ")", e);
                        } finally {
                            af.a(stream);
                        }
                        // The URL is stored only after the archive is written, so a failed download
                        // or write is tried again on the next call.
                        Prefs.getPrefs().a("LAST_WAD_URL", url);
                        Prefs.getPrefs().a();

                        // Reloads level data from the file just written, so later lookups use the
                        // new archive.
                        GameData.levelData = new LevelData(file);
                    }
                    // Also reached on failure, so parameters update with the previous level data.
                    LevelParamManager.update();
                }
            });
        } else {
            LevelParamManager.update();
        }
    }
}
