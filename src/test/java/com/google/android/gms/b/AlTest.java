/*
 * Runs al under Robolectric with the real application context. Touch events given to a subclass
 * are counted by action and come back in the signals object along with the app id. Two lookups are
 * expected to throw aq. setUp calls the static al.a(context, false) before each new Sdk is built.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlTest {
	private static final String APP_ID = "ca-app-pub-test";

	/** The SDK's part: a concrete al that adds nothing. */
	private static final class Sdk extends al {
		Sdk(Context context, String appId) {
			super(context, appId);
		}
	}

	private Context context;
	private Sdk sdk;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		al.a(context, false);
		sdk = new Sdk(context, APP_ID);
	}

	/**
	 * Each event is obtained with down time 0 and event time 10 ms, passed to sdk.a, then
	 * recycled, so sdk.a must not keep it.
	 */
	private void touch(int action, float x, float y) {
		MotionEvent ev = MotionEvent.obtain(0L, 10L, action, x, y, 0);
		sdk.a(ev);
		ev.recycle();
	}

	@Test
	public void viewSignalsCarryAppIdAndRecordedCounters() {
		// Six events in all: two downs, two moves, one up and one cancel.
		touch(MotionEvent.ACTION_DOWN, 10f, 10f);
		touch(MotionEvent.ACTION_MOVE, 20f, 10f);
		touch(MotionEvent.ACTION_MOVE, 30f, 10f);
		touch(MotionEvent.ACTION_UP, 30f, 10f);
		touch(MotionEvent.ACTION_DOWN, 5f, 5f);
		touch(MotionEvent.ACTION_CANCEL, 5f, 5f);

		g.a signals = sdk.a(context, new View(context));

		assertEquals(APP_ID, signals.b);
		assertEquals(Long.valueOf(2L), signals.I); // down
		assertEquals(Long.valueOf(2L), signals.H); // move
		assertEquals(Long.valueOf(1L), signals.G); // up
		assertEquals(Long.valueOf(1L), signals.J); // cancel
		assertNull(signals.n); // touch signal lookup is hidden
		assertNull(signals.X);
	}

	@Test
	public void eventSignalsCarryAppId() {
		assertEquals(APP_ID, sdk.a(context, new e.a()).b);
	}

	@Test
	public void hiddenLookupsEndInAq() {
		touch(MotionEvent.ACTION_DOWN, 1f, 1f);
		assertThrows(aq.class, () -> sdk.b(sdk.a));
		assertThrows(aq.class, () -> sdk.a(new Throwable().getStackTrace()));
	}
}
