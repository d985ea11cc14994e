// Stand-in for the ad SDK's internal class bm, written from al's calls.
package com.google.android.gms.b;

public class bm extends bp {
	public bm(au a, String b, String c, g.a d, int e) {
		super(a, b, c, d, e);
	}

	@Override
	protected void a(String r) {
		d.s = r;
	}
}
