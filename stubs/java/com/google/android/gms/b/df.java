// Stand-in for the ad SDK's internal class df, written from al's calls.
package com.google.android.gms.b;

// Reads flag values; handed out by zzu.zzgy().
public class df {
	public <T> T a(da<T> flag) {
		return flag.a();
	}
}
