// Stand-in for the engine's HTTP request builder, written from the project's callers.
package com.badlogic.gdx.e;

import com.badlogic.gdx.n;

public final class b {
    /** The request being built. */
    public n.a d;

    /** Starts a new request. */
    public b a() {
        d = new n.a();
        return this;
    }

    public b a(String method) {
        d.a = method;
        return this;
    }

    public b b(String url) {
        d.b = url;
        return this;
    }

    /** Clears the headers set so far. */
    public b c() {
        d.c.clear();
        return this;
    }

    public b a(String header, String value) {
        d.a(header, value);
        return this;
    }

    /** The request built. */
    public n.a b() {
        return d;
    }
}
