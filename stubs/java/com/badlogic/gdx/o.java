// Stand-in for the engine's preferences: one properties file per name, written on flush, in the
// folder named by the system property "gdx.prefs.dir" (default: ".prefs" in the home folder).
package com.badlogic.gdx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class o {
    private final File file;
    private final Properties values = new Properties();

    public o(String name) {
        String dir = System.getProperty("gdx.prefs.dir",
                new File(System.getProperty("user.home"), ".prefs").getPath());
        file = new File(dir, name);
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                // Reads the plain properties format, whereas the engine's desktop preferences are
                // XML properties files, so files written by the engine won't load as the same
                // values here.
                values.load(in);
            } catch (IOException e) {
                Gdx.a.a("Preferences", "Cannot read " + file, e);
            }
        }
    }

    public synchronized o a(String key, boolean value) {
        values.setProperty(key, Boolean.toString(value));
        return this;
    }

    public synchronized o a(String key, int value) {
        values.setProperty(key, Integer.toString(value));
        return this;
    }

    public synchronized o a(String key, String value) {
        values.setProperty(key, value);
        return this;
    }

    /** Writes the values to the file. */
    public synchronized void a() {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new com.badlogic.gdx.utils.h("Error writing preferences: " + file, e);
        }
    }

    public synchronized boolean b(String key, boolean defValue) {
        String value = values.getProperty(key);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    public synchronized int b(String key, int defValue) {
        String value = values.getProperty(key);
        try {
            return value == null ? defValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public synchronized String b(String key, String defValue) {
        return values.getProperty(key, defValue);
    }

    public String d(String key) {
        return b(key, "");
    }

    public synchronized long e(String key) {
        String value = values.getProperty(key);
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public synchronized boolean f(String key) {
        return values.containsKey(key);
    }
}
