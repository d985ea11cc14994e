// Stand-in for the ad SDK's internal class t, written from al's calls.
package com.google.android.gms.b;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class t {
	protected MotionEvent a;
	protected final List<MotionEvent> b = new ArrayList<MotionEvent>();
	protected long c; // down events
	protected long d; // move events
	protected long e; // up events
	protected long f; // cancel events
	protected long g; // other actions
	protected long h; // batched (historical) points over move events
	protected long i; // distance moved in pixels over move events
	protected boolean j;
	protected DisplayMetrics k;

	protected t(Context context) {
		k = context.getResources().getDisplayMetrics();
	}

	public void a(MotionEvent ev) {
		MotionEvent last = a;
		a = MotionEvent.obtain(ev);
		b.add(a);
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN: c++; break;
			case MotionEvent.ACTION_MOVE:
				d++;
				h += ev.getHistorySize();
				if (last != null) {
					i += Math.round(Math.hypot(ev.getX() - last.getX(), ev.getY() - last.getY()));
				}
				break;
			case MotionEvent.ACTION_UP: e++; break;
			case MotionEvent.ACTION_CANCEL: f++; break;
			default: g++;
		}
	}

	protected abstract long a(StackTraceElement[] trace) throws aq;

	protected abstract g.a a(Context context, View view);

	protected abstract g.a a(Context context, e.a params);

	protected abstract av b(MotionEvent ev) throws aq;
}
