// Stand-in for the ad SDK's internal class bk, written from al's calls.
package com.google.android.gms.b;

public class bk extends bp {
	public bk(au a, String b, String c, g.a d, int e, StackTraceElement[] f) {
		super(a, b, c, d, e, new Object[] { f });
	}

	@Override
	protected void a(String r) {
		d.q = r;
	}
}
