// Stand-in for the ad SDK's internal class zzu, written from al's calls.
package com.google.android.gms.ads.internal;

import com.google.android.gms.b.df;

public final class zzu {
	private static final df a = new df();

	private zzu() {
	}

	public static df zzgy() {
		return a;
	}
}
