// Stand-in for the ad SDK's internal class au, written from al's calls.
package com.google.android.gms.b;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class au {
	private static final int b = 1;
	public final ExecutorService c = Executors.newSingleThreadExecutor(r -> {
		Thread th = new Thread(r, "au");
		th.setDaemon(true);
		return th;
	});
	private final Map<String, Method> d = new ConcurrentHashMap<String, Method>();
	private int e; // collections begun
	private int f; // collections ended

	private au() {
	}

	public static au a(Context context, String a, String b, boolean shareMode) {
		return new au();
	}

	public Method a(String className, String methodName) {
		return d.get(className + "#" + methodName);
	}

	public boolean a(String className, String methodName, List<Class<?>> params) {
		try {
			Method m = Class.forName(className).getDeclaredMethod(methodName, params.toArray(new Class<?>[0]));
			d.put(className + "#" + methodName, m);
			return true;
		} catch (ClassNotFoundException | NoSuchMethodException ex) {
			return false;
		}
	}

	public synchronized void h() {
		e++;
	}

	public synchronized void i() {
		f++;
	}

	public int j() {
		return b;
	}
}
