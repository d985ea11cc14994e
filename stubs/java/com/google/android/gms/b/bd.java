// Stand-in for the ad SDK's internal class bd, written from al's calls.
package com.google.android.gms.b;

public class bd extends bp {
	public bd(au a, String b, String c, g.a d, long f, int e) {
		super(a, b, c, d, e, f);
	}

	@Override
	protected void a(String r) {
		d.h = r;
	}
}
