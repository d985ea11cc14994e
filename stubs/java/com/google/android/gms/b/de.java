// Stand-in for the ad SDK's internal class de, written from al's calls.
package com.google.android.gms.b;

public final class de {
	public static final da<Long> bq = new da<Long>(2000L); // signal collection timeout, ms
	public static final da<Boolean> bu = new da<Boolean>(false);
	public static final da<Boolean> bv = new da<Boolean>(false);
	public static final da<Boolean> bx = new da<Boolean>(false);
	public static final da<Boolean> bz = new da<Boolean>(false);
	public static final da<Boolean> bA = new da<Boolean>(false);
	public static final da<Boolean> bC = new da<Boolean>(false);
	public static final da<Boolean> bE = new da<Boolean>(false);
	public static final da<Boolean> bG = new da<Boolean>(false);
	public static final da<Boolean> bJ = new da<Boolean>(false);
	public static final da<Boolean> bK = new da<Boolean>(false);

	private de() {
	}
}
