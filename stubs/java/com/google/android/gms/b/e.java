// Stand-in for the ad SDK's internal class e, written from al's calls.
package com.google.android.gms.b;

public final class e {
	private e() {
	}

	// Event parameters: the input of the event path.
	public static class a {
	}
}
