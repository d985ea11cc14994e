// Stand-in for the ad SDK's internal class aq, written from al's calls.
package com.google.android.gms.b;

public class aq extends Exception {
	public aq() {
	}

	public aq(Throwable cause) {
		super(cause);
	}
}
