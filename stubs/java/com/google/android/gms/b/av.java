// Stand-in for the ad SDK's internal class av, written from al's calls.
package com.google.android.gms.b;

public class av {
	public Long a, b, c, d, e, i, j;
	public long f, k;

	public av(String s) {
		String[] p = (s == null) ? new String[0] : s.split(",", -1);
		a = n(p, 0);
		b = n(p, 1);
		c = n(p, 2);
		d = n(p, 3);
		e = n(p, 4);
		Long v = n(p, 5);
		f = (v == null) ? 0L : v;
		i = n(p, 6);
		j = n(p, 7);
		v = n(p, 8);
		k = (v == null) ? 0L : v;
	}

	private static Long n(String[] p, int x) {
		return (x < p.length && !p[x].trim().isEmpty()) ? Long.valueOf(p[x].trim()) : null;
	}
}
