// Stand-in for the engine's files module: local files in the working folder, internal ones on the
// class path.
package com.badlogic.gdx;

public final class Files {
    /** A local file handle. */
    public com.badlogic.gdx.c.a c(String path) {
        return new com.badlogic.gdx.c.a(path, com.badlogic.gdx.c.b.Local);
    }

    /** An internal (class path) file handle. */
    public com.badlogic.gdx.c.a b(String path) {
        return new com.badlogic.gdx.c.a(path, com.badlogic.gdx.c.b.Internal);
    }
}
