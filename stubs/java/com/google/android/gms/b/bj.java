// Stand-in for the ad SDK's internal class bj, written from al's calls.
package com.google.android.gms.b;

public class bj extends bp {
	public bj(au a, String b, String c, g.a d, int e) {
		super(a, b, c, d, e);
	}

	@Override
	protected void a(String r) {
		d.m = r;
	}
}
