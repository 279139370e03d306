package com.melrelio.arro.arrolib.util;

/**
 * Runs a callback once the given number of tasks have counted down.
 */
public class CountingLockCallback {
    private int tasks = 0;
    private Callback<Void> callback = null;
    private final Object lock;

    public CountingLockCallback(int tasks, Callback<Void> callback) {
        this.tasks = tasks;
        this.callback = callback;
        lock = new Object();
    }

    /**
     * Fires only on the call that brings the count to exactly zero, inside the lock. Extra calls
     * never fire it again.
     */
    public void countDown() {
        synchronized (lock) {
            tasks--;
            if (tasks == 0) {
                callback.exec(null);
            }
        }
    }
}
