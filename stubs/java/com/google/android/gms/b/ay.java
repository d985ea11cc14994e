// Stand-in for the ad SDK's internal class ay, written from al's calls.
package com.google.android.gms.b;

public class ay extends bp {
	public ay(au a, String b, String c, g.a d, int e) {
		super(a, b, c, d, e);
	}

	@Override
	protected void a(String r) {
		d.c = r;
	}
}
