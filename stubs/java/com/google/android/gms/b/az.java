// Stand-in for the ad SDK's internal class az, written from al's calls.
package com.google.android.gms.b;

public class az extends bp {
	public az(au a, String b, String c, g.a d, int e) {
		super(a, b, c, d, e);
	}

	@Override
	protected void a(String r) {
		d.d = r;
	}
}
