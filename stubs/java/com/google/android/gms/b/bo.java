// Stand-in for the ad SDK's internal class bo, written from al's calls.
package com.google.android.gms.b;

import android.view.View;

public class bo extends bp {
	public bo(au a, String b, String c, g.a d, int e, View f) {
		super(a, b, c, d, e, f);
	}

	@Override
	protected void a(String r) {
		d.u = r;
	}
}
