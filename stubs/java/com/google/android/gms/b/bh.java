// Stand-in for the ad SDK's internal class bh, written from al's calls.
package com.google.android.gms.b;

public class bh extends bp {
	public bh(au a, String b, String c, g.a d, int e) {
		super(a, b, c, d, e);
	}

	@Override
	protected void a(String r) {
		d.k = r;
	}
}
