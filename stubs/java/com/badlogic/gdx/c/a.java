// Stand-in for the engine's file handle: local files in the working folder, internal ones read
// from the class path.
package com.badlogic.gdx.c;

import com.badlogic.gdx.utils.h;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class a {
    public final File a;
    public final b b;

    public a(String path, b type) {
        this.a = new File(path);
        this.b = type;
    }

    /** Whether the file exists. */
    public boolean e() {
        if (b == com.badlogic.gdx.c.b.Internal) {
            return a.class.getClassLoader().getResource(path()) != null;
        }
        return a.exists();
    }

    /** The whole file as bytes. */
    public byte[] k() {
        try (InputStream in = b == com.badlogic.gdx.c.b.Internal
                ? a.class.getClassLoader().getResourceAsStream(path())
                : new java.io.FileInputStream(a)) {
            if (in == null) {
                throw new IOException("not found");
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new h("Error reading file: " + a + " (" + b + ")", e);
        }
    }

    /** A stream that writes the local file, making its folders. */
    public OutputStream n() {
        if (b == com.badlogic.gdx.c.b.Internal) {
            throw new h("Cannot write to an internal file: " + a, null);
        }
        try {
            File parent = a.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            return new FileOutputStream(a);
        } catch (IOException e) {
            throw new h("Error writing file: " + a + " (" + b + ")", e);
        }
    }

    private String path() {
        return a.getPath().replace(File.separatorChar, '/');
    }

    @Override
    public String toString() {
        return a.getPath();
    }
}
