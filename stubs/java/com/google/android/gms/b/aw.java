// Stand-in for the ad SDK's internal class aw, written from al's calls.
package com.google.android.gms.b;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class aw {
	private aw() {
	}

	public static long a() {
		return System.currentTimeMillis();
	}

	public static String a(Throwable th) {
		StringWriter sw = new StringWriter();
		th.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
