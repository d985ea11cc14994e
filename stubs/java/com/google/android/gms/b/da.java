// Stand-in for the ad SDK's internal class da, written from al's calls.
package com.google.android.gms.b;

public class da<T> {
	private final T a;

	public da(T a) {
		this.a = a;
	}

	public T a() {
		return a;
	}
}
