/*
 * Builds a g.a signal object, either for a view or for an e.a parameter set. It fills some fields
 * directly from reflective calls and then runs a batch of Callable tasks that write into the same
 * object. A single au instance is created once, under a lock, by b(Context, boolean) and kept in
 * the static field n. Before it is published, that instance has a(String, String, List) called on
 * it for each parameter-type list. Each entry point calls h() on the instance, collects signals,
 * runs the tasks through the instance's executor with a time limit, and then calls i(). The static
 * a(Context, boolean) also records a start value that every bd task receives.
 */
package com.google.android.gms.b;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.zzu;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class al extends t {
	/**
	 * Lock for the double-checked creation of n in b(Context, boolean).
	 */
	protected static final Object m_2 = new Object();
	private static final String l = al.class.getSimpleName();
	/**
	 * Volatile so that the null check outside the lock in b(Context, boolean) sees an instance
	 * that another thread has fully assigned. a(StackTraceElement[]) and b(MotionEvent)
	 * dereference it directly, so they need it set first.
	 */
	protected static volatile au n = null;
	/**
	 * Passed as the boolean argument to b(Context, boolean) by both entry points. It is false
	 * unless the three-argument constructor sets it.
	 */
	protected boolean p = false;
	protected String q;
	/**
	 * Set by the synchronized a(Context, boolean) so that its setup runs only on the first call.
	 */
	static boolean o = false;
	/**
	 * Holds aw.a() divided by 1000 using integer division, so 1500000123456 becomes 1500000123. It
	 * stays 0 if a(Context, boolean) never ran.
	 */
	private static long t = 0L;
	protected boolean r = false;
	protected boolean s = false;

	protected al(Context context, String appId) {
		super(context);
		this.q = appId;
		p = false;
	}
	
	protected al(Context context, String appId, boolean testMode) {
		super(context);
		this.q = appId;
		this.p = testMode;
	}
	
	/**
	 * Invokes the looked-up Method statically with the event and metrics and wraps its String
	 * result in av. A null method, a null event and both reflective failures all become aq, so
	 * callers catch a single type.
	 */
	private static av a(au auInstance, MotionEvent event, DisplayMetrics metrics) throws aq {
		Method method = auInstance.a(
				"",
				"");
		
		if ((method == null) || (event == null)) {
			throw new aq();
		}
		else {
			try {
				return new av((String) method.invoke(null, event, metrics));
			} 
			catch (IllegalAccessException localIllegalAccessException) {
				throw new aq(localIllegalAccessException);
			} 
			catch (InvocationTargetException localInvocationTargetException) {
				throw new aq(localInvocationTargetException);
			}
		}
	}
	
	/**
	 * Class-level synchronization plus the o guard mean the timestamp and the instance are taken
	 * once even when threads race. A later call with a different shareMode has no effect.
	 */
	protected static synchronized void a(Context context, boolean shareMode) {
		
		if (!o) {
			t = aw.a() / 1000;
			n = b(context, shareMode);
			o = true;
		}
	}
	
	/**
	 * invokeAll blocks until every task finishes or the de.bq value, read as milliseconds, runs
	 * out; tasks still running at that point are cancelled. Nothing runs if n or its executor is
	 * null, or if the list is empty. An interruption is logged and not rethrown, so callers return
	 * whatever fields were already filled.
	 */
	protected static void a(List<Callable<Void>> tasks) {
		
		if ((n != null)) {
			ExecutorService executor = n.c;
			if ((executor != null)&&(!tasks.isEmpty())) {
				try {
					da<Long> signalCollectionTimeoutMillis = de.bq;
					executor.invokeAll(tasks, zzu.zzgy().a(signalCollectionTimeoutMillis), TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
					Log.d(l, String.format("class methods got exception: %s", aw.a(e)));
				} 
			}
		}
	}

	/**
	 * Double-checked locking. n is assigned only after every a(String, String, List) call, so
	 * other threads never see a partly prepared instance. Later calls return the existing n and
	 * ignore their arguments.
	 */
	private static au b(Context context, boolean shareMode) {
		if (n == null) {
			synchronized (m_2) {
				if (n == null) {
					au auInstance = au.a(
							context,
							"",
							"",
							shareMode);
					
					List<Class<?>> params = Collections.singletonList(Context.class);
					
                    auInstance.a(
                            "",
                            "",
                            params);
                    
                    auInstance.a(
                            "",
                            "",
                            params);
                    
                    auInstance.a(
                            "",
                            "",
                            params);
                    
                    auInstance.a(
                            "",
                            "",
                            params);
                    
                    auInstance.a(
                            "",
                            "",
                            params);

                    auInstance.a(
                            "",
                            "",
                            params);

                    auInstance.a(
                            "",
                            "",
                            params);

                    // The MotionEvent/DisplayMetrics list matches the two arguments passed when
                    // the touch-signal methods are invoked.
                    List<Class<?>> paramsTwo = Arrays.asList(new Class<?>[] { MotionEvent.class, DisplayMetrics.class });
                    
                    auInstance.a(
                            "",
                            "",
                            paramsTwo);
                    
                    auInstance.a(
                            "",
                            "",
                            paramsTwo);
                    
                    auInstance.a(
                            "",
                            "",
                            Collections.emptyList());
                    
                    auInstance.a(
                            "",
                            "",
                            Collections.emptyList());
                    
                    auInstance.a(
                            "",
                            "",
                            Collections.emptyList());
                    
                    auInstance.a(
                            "",
                            "",
                            Collections.emptyList());
                    
                    auInstance.a(
                            "",
                            "",
                            Collections.emptyList());
                    
                    auInstance.a(
                            "",
                            "",
                            Collections.emptyList());

                    auInstance.a(
                            "",
                            "",
                            Arrays.asList(new Class[] { Context.class, boolean.class, boolean.class }));
                    
                    // Matches the single StackTraceElement[] argument used by
                    // a(StackTraceElement[]).
                    auInstance.a(
                            "",
                            "",
                            Arrays.asList(new Class[] { StackTraceElement[].class }));
                    
                    List<Class<?>> viewTypeList = Arrays.asList(new Class<?>[] { View.class });
                    
                    auInstance.a(
                            "",
                            "",
                            viewTypeList);
                    
					n = auInstance;
				}
			}
		}
		return n;
	}
	
	@Override
	protected final long a(StackTraceElement[] stackTraceElements) throws aq {
		// The array is wrapped in Object[] so that invoke receives it as one argument instead of
		// spreading its elements as varargs. The method's String result is parsed by as, and its
		// field a is returned. A null method or array throws aq.
		Method method = n.a("",
                "");
		if ((method != null) && (stackTraceElements != null)) {
			try {
	            as signal = new as((String) method.invoke(null, new Object[] { stackTraceElements }));
	            return signal.a;
	          }
	          catch (IllegalAccessException localIllegalAccessException)
	          {
	            throw new aq(localIllegalAccessException);
	          }
	          catch (InvocationTargetException localInvocationTargetException)
	          {
	            throw new aq(localInvocationTargetException);
	          }
		}

		throw new aq();
	}

	@Override
	protected g.a a(Context context, View view) {
		g.a signals = new g.a();

		if (!TextUtils.isEmpty(q)) {
			signals.b = q;
		}

		au auInstance = b(context, p);

		// Paired with i() after the tasks have run.
		auInstance.h();
		try {
            // If this call or the post-click branch throws aq, the rest of the block is skipped,
            // but the counters, event array and tasks below still run.
            av touchSignal = a(auInstance, a, k);

            signals.n = touchSignal.a;
            signals.o = touchSignal.b;
            signals.p = touchSignal.c;

            // d and e of the touch result are copied only when the inherited j is true.
            if (j) {
                signals.D = touchSignal.d;
                signals.E = touchSignal.e;
            }

            da<Boolean> aePostClickTouchSignals = de.bA;
            boolean isPostClickTouchSignalsEnabled = zzu.zzgy().a(aePostClickTouchSignals);
            da<Boolean> isAutoSignalsEnabledAe = de.bv;
            // Either de.bA or de.bv being true is enough to build W.
            if (isPostClickTouchSignalsEnabled || zzu.zzgy().a(isAutoSignalsEnabledAe)) {
                g.a.a_2 eventTouchSignal = new g.a.a_2();

                av postClickTouchSignal = b(a);
                eventTouchSignal.a = postClickTouchSignal.a;
                eventTouchSignal.b = postClickTouchSignal.b;
                eventTouchSignal.h = postClickTouchSignal.c;

                if (this.j) {
                    eventTouchSignal.c = postClickTouchSignal.e;
                    eventTouchSignal.e = postClickTouchSignal.d;
                    // Any nonzero f becomes 1, and zero becomes 0; k below follows the same rule.
                    eventTouchSignal.g = (postClickTouchSignal.f != 0L) ? 1 : 0;
                    // The d > 0 check prevents division by zero. The double cast makes the
                    // division fractional before rounding, so i = 250 and d = 100 gives 2.5, which
                    // rounds to 3. The field d is null when k is null.
                    if (d > 0L) {
                        eventTouchSignal.d = (k != null) ? Long
                                .valueOf(Math.round((double) this.i / d)) : null;
                        eventTouchSignal.f = Math.round((double) h / d);
                    }
                    eventTouchSignal.j = postClickTouchSignal.i;
                    eventTouchSignal.i = postClickTouchSignal.j;
                    eventTouchSignal.k = (postClickTouchSignal.k != 0L) ? 1 : 0;
                    if (g > 0L) {
                        eventTouchSignal.l = g;
                    }
                }

                signals.W = eventTouchSignal;
            }
        } catch (aq ignored) {
        }
		// Counters that are zero or negative are left unset.
		if (c > 0L) {
			signals.I = c;
		}
		if (d > 0L) {
			signals.H = d;
		}
		if (e > 0L) {
			signals.G = e;
		}
		if (f > 0L) {
			signals.J = f;
		}
		try {
			// every recorded event except the last one
			int count = b.size() - 1;
			if (count > 0) {
				signals.X = new g.a.a_2[count];
				for (int i1 = 0; i1 < count; ++i1) {
					av touchSignal = a(auInstance, b.get(i1), k);
					g.a.a_2 ae = new g.a.a_2();

					ae.a = touchSignal.a;
					ae.b = touchSignal.b;
					signals.X[i1] = ae;
				}

			}

		} catch (aq e) {
			// One failed conversion drops the whole array instead of leaving it partly filled.
			signals.X = null;
		}
		
		List<Callable<Void>> callables = new ArrayList<Callable<Void>>();

		// Without an executor no tasks are added, and a(callables) returns at once on the empty
		// list.
		if (auInstance.c != null) {
			// Read once and passed to every task built below.
			int aeVersion = auInstance.j();

			callables.add(new bf(auInstance, signals));
			
			callables.add(new bi(auInstance,
					"",
					"",
					signals, aeVersion));
			
			callables.add(new bd(auInstance,
					"",
					"",
					signals, t, aeVersion));
			
			callables.add(new bc(auInstance,
					"",
					"",
					signals, aeVersion));
			
			callables.add(new ay(auInstance,
					"",
					"",
					signals, aeVersion));
			
			callables.add(new bg(auInstance,
					"",
					"",
					signals, aeVersion));
			
			// Each optional task is added when its own flag or de.bv is true, so de.bv alone
			// enables all three that check it. bo depends only on de.bK.
			da<Boolean> aeRenderedViewSignal = (de.bG);
			da<Boolean> isAeSignalsEnabledAe = (de.bv);
            boolean isRenderedViewSignalEnabled = zzu.zzgy().a(aeRenderedViewSignal);
            if (isRenderedViewSignalEnabled || zzu.zzgy().a(isAeSignalsEnabledAe)) {
                callables.add(new bb(auInstance,
						"",
						"",
						signals, aeVersion));
            }

            da<Boolean> aeScreenState = de.bz;
            isRenderedViewSignalEnabled = zzu.zzgy().a(aeScreenState);
            isAeSignalsEnabledAe = de.bv;
            if (isRenderedViewSignalEnabled || zzu.zzgy().a(isAeSignalsEnabledAe)) {
                callables.add(new bn(auInstance,
						"",
						"",
						signals, aeVersion));
            }

            da<Boolean> isAeViewHierarchy = de.bE;
            isRenderedViewSignalEnabled = zzu.zzgy().a(isAeViewHierarchy);
            isAeSignalsEnabledAe = de.bv;
            if (isRenderedViewSignalEnabled || zzu.zzgy().a(isAeSignalsEnabledAe)) {
                callables.add(new bl(auInstance,
						"",
						"",
						signals, aeVersion));
            }

            da<Boolean> isWebviewActivityViewHierarchy = de.bJ;
            isRenderedViewSignalEnabled = zzu.zzgy().a(isWebviewActivityViewHierarchy);
            isAeSignalsEnabledAe = de.bv;
            if (isRenderedViewSignalEnabled || zzu.zzgy().a(isAeSignalsEnabledAe)) {
                // The stack trace is captured here on the calling thread, because the task itself
                // runs on an executor thread whose stack differs.
                callables.add(new bk(auInstance,
						"",
						"",
						signals, aeVersion, new Throwable()
								.getStackTrace()));
            }

            da<Boolean> isLastClickedViewHierarchy = de.bK;
            isRenderedViewSignalEnabled = zzu.zzgy().a(isLastClickedViewHierarchy);
            if (isRenderedViewSignalEnabled) {
                callables.add(new bo(auInstance,
						"",
						"",
						signals, aeVersion, view));
            }
		}

		// Blocks until the tasks finish or time out, so the returned signals may hold only some
		// task results.
		a(callables);
		auInstance.i();

		return signals;
	}

	@Override
	protected final g.a a(Context context, e.a eventParams) {
		g.a signals = new g.a();
		
		if (!TextUtils.isEmpty(q)) {
			signals.b = q;
		}
		
		au auInstance = b(context, p);

		auInstance.h();
		
		a(auInstance, signals, eventParams);

		auInstance.i();
		
		return signals;
	}
	
	/**
	 * Overridable step. Tasks are built and run only when the instance has an executor.
	 */
	protected void a(au auInstance, g.a signals, e.a eventParams) {
		if (auInstance.c != null) {
			List<Callable<Void>> callables = b(auInstance, signals, eventParams);
			a(callables);
		}
	}

	@Override
	protected final av b(MotionEvent event) throws aq {
		 Method methodOfAu = n.a(
		            "",
		            "");
		  if ((methodOfAu != null) && (event != null)) {
			    try {
		        return new av((String) methodOfAu.invoke(null, event, k));
		      } catch (IllegalAccessException localIllegalAccessException) {
		        throw new aq(localIllegalAccessException);
		      } catch (InvocationTargetException localInvocationTargetException) {
		        throw new aq(localInvocationTargetException);
		      }
		  }
		  throw new aq();
	}
	
	/**
	 * Always adds the eleven tasks from ba through bg, plus bn and bl when their flags allow.
	 */
	protected List<Callable<Void>> b(au auInstance, g.a signals, e.a eventParams) {
		int aeVersion = auInstance.j();
        List<Callable<Void>> callables = new ArrayList<Callable<Void>>();

        // Handed to ba; it is true when de.bu or de.bv is on.
        boolean isRenderViewSignalEnabled =  false;
        da<Boolean> aeRenderedViewSignal = (de.bu);
        da<Boolean> isAeSignalsEnabledAe = (de.bv);
        boolean isAeSignalsEnabled = zzu.zzgy().a(aeRenderedViewSignal);
        if (isAeSignalsEnabled || zzu.zzgy().a(isAeSignalsEnabledAe)) {
            isRenderViewSignalEnabled = true;
        }
        callables.add(new ba(auInstance,
				"",
				"",
				signals, aeVersion, isRenderViewSignalEnabled, eventParams));

        // The same start value the view path passes to bd.
        long initTime = t;

        callables.add(new bd(auInstance,
				"",
				"",
				signals, initTime, aeVersion));

        callables.add(new bi(auInstance,
				"",
				"",
				signals, aeVersion));
        
        callables.add(new bj(auInstance,
				"",
				"",
				signals, aeVersion));
        
        callables.add(new bm(auInstance,
				"",
				"",
				signals, aeVersion));
        
        callables.add(new az(auInstance,
				"",
				"",
				signals, aeVersion));
        
        callables.add(new bb(auInstance,
				"",
				"",
				signals, aeVersion));

        callables.add(new bh(auInstance,
				"",
				"",
				signals, aeVersion));

        callables.add(new ay(auInstance,
				"",
				"",
				signals, aeVersion));

        callables.add(new bc(auInstance,
				"",
				"",
				signals, aeVersion));

        callables.add(new bg(auInstance,
				"",
				"",
				signals, aeVersion));

        // These gates use de.bx and de.bC, where the view path uses de.bz and de.bE; de.bv still
        // enables both.
        da<Boolean> aeScreenState = de.bx;
        isAeSignalsEnabled = zzu.zzgy().a(aeScreenState);
        isAeSignalsEnabledAe = de.bv;
        if (isAeSignalsEnabled || zzu.zzgy().a(isAeSignalsEnabledAe)) {
            callables.add(new bn(auInstance,
					"",
					"",
					signals, aeVersion));
        }

        da<Boolean> aeViewHierarchy = (de.bC);
        isAeSignalsEnabledAe = (de.bv);
        isAeSignalsEnabled = zzu.zzgy().a(aeViewHierarchy);
        if (isAeSignalsEnabled || zzu.zzgy().a(isAeSignalsEnabledAe)) {
            callables.add(new bl(auInstance,
					"",
					"",
					signals, aeVersion));
        }
        return callables;
	}
}
