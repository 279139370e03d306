package com.melrelio.arro.arrolib.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * Runs a task on the main thread every period while started. run() adds a single run on top of
 * the schedule.
 */
public class TaskRunner {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;
    private final long periodMillis;

    private final Runnable repeating = new Runnable() {
        @Override
        public void run() {
            task.run();
            handler.postDelayed(this, periodMillis);
        }
    };

    public TaskRunner(Runnable task, int period, TimeUnit unit) {
        this.task = task;
        this.periodMillis = unit.toMillis(period);
    }

    /**
     * Runs the task at once, then every period. Starting again restarts the schedule rather than
     * adding a second one.
     */
    public void start() {
        handler.removeCallbacks(repeating);
        handler.post(repeating);
    }

    public void stop() {
        handler.removeCallbacks(repeating);
    }

    /**
     * Also works while stopped.
     */
    public void run() {
        handler.post(task);
    }
}
