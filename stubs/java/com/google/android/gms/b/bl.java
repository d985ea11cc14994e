// Stand-in for the ad SDK's internal class bl, written from al's calls.
package com.google.android.gms.b;

public class bl extends bp {
	public bl(au a, String b, String c, g.a d, int e) {
		super(a, b, c, d, e);
	}

	@Override
	protected void a(String r) {
		d.r = r;
	}
}
