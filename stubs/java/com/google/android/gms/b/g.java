// Stand-in for the ad SDK's internal class g, written from al's calls.
package com.google.android.gms.b;

public final class g {
	private g() {
	}

	// The signal message.
	public static class a {
		public String b;
		public Long n, o, p, D, E, I, H, G, J;
		public a_2 W;
		public a_2[] X;
		// written by the tasks ay..bo
		public String c, d, e, f, g, h, i, j, k, l, m, q, r, s, t, u;

		public static class a_2 {
			public Long a, b, c, d, e, f, h, i, j, l;
			public Integer g, k;
		}
	}
}
