// Stand-in for the ad SDK's internal class bf, written from al's calls.
package com.google.android.gms.b;

// al passes no lookup keys for this task; the stand-in has none either.
public class bf extends bp {
	public bf(au a, g.a d) {
		super(a, null, null, d, a.j());
	}

	@Override
	protected void a(String r) {
		d.i = r;
	}
}
