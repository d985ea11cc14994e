// Stand-in for the engine's timer: tasks come due on the frame loop's clock and run on its thread.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class aj {
    /** A task that a timer runs once. */
    public abstract static class a implements Runnable {
        float due;
    }

    private static final aj instance = new aj();
    private static float now;
    private final List<a> tasks = new ArrayList<a>();

    /** Schedules on the global timer. */
    public static a b(a task, float delaySeconds) {
        return instance.a(task, delaySeconds);
    }

    public a a(a task, float delaySeconds) {
        synchronized (instances) {
            task.due = now + delaySeconds;
            tasks.add(task);
            if (!instances.contains(this)) {
                instances.add(this);
            }
        }
        return task;
    }

    private static final List<aj> instances = new ArrayList<aj>();

    /** Host part: advances the clock and runs the tasks that came due. */
    public static void update(float delta) {
        List<a> due = new ArrayList<a>();
        synchronized (instances) {
            now += delta;
            for (aj timer : instances) {
                for (Iterator<a> it = timer.tasks.iterator(); it.hasNext(); ) {
                    a task = it.next();
                    if (task.due <= now) {
                        it.remove();
                        due.add(task);
                    }
                }
            }
        }
        for (a task : due) {
            task.run();
        }
    }
}
