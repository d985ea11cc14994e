// Stand-in for the ad SDK's internal class ba, written from al's calls.
package com.google.android.gms.b;

public class ba extends bp {
	public ba(au a, String b, String c, g.a d, int e, boolean flag, e.a params) {
		super(a, b, c, d, e, flag, params);
	}

	@Override
	protected void a(String r) {
		d.e = r;
	}
}
