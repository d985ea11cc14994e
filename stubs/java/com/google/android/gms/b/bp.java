// Stand-in for the ad SDK's internal class bp, written from al's calls.
package com.google.android.gms.b;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

// Common base of the tasks ay..bo: looks up its method in au and, if found,
// invokes it and writes the result into one field of g.a.
public abstract class bp implements Callable<Void> {
	protected final au a;
	protected final String b; // class key
	protected final String c; // method key
	protected final g.a d;
	protected final int e; // version
	private final Object[] f; // invocation arguments

	protected bp(au a, String b, String c, g.a d, int e, Object... f) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
	}

	@Override
	public Void call() throws Exception {
		Method m = a.a(b, c);
		if (m != null) {
			a((String) m.invoke(null, f));
		}
		return null;
	}

	protected abstract void a(String r);
}
