// Stand-in for the ad SDK's internal class as, written from al's calls.
package com.google.android.gms.b;

public class as {
	public long a;

	public as(String s) {
		a = (s == null || s.trim().isEmpty()) ? 0L : Long.parseLong(s.trim());
	}
}
