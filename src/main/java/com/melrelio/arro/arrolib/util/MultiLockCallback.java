package com.melrelio.arro.arrolib.util;

import java.util.Collection;
import java.util.EnumSet;

/**
 * Runs a callback once every lock key is unlocked. A key locked again later holds the callback
 * until it is unlocked once more, and then the callback runs again.
 */
public class MultiLockCallback<E extends Enum<E>> {
    private final EnumSet<E> locked;
    private final Callback<Void> callback;

    /**
     * Starts with every constant of the enum locked.
     */
    public MultiLockCallback(Class<E> keys, Callback<Void> callback) {
        this(keys, EnumSet.allOf(keys), callback);
    }

    /**
     * Starts with only the given keys locked.
     */
    public MultiLockCallback(Class<E> keys, Collection<E> locks, Callback<Void> callback) {
        this.locked = EnumSet.noneOf(keys);
        this.locked.addAll(locks);
        this.callback = callback;
    }

    public synchronized void lock(E key) {
        locked.add(key);
    }

    /**
     * Fires only on the call that releases the last held key, inside the lock. Unlocking a key
     * that is not held does nothing.
     */
    public synchronized void unlock(E key) {
        if (locked.remove(key) && locked.isEmpty()) {
            callback.exec(null);
        }
    }
}
