package com.melrelio.arro.arrolib.util;

/**
 * Supplies a value on demand, e.g. the payload handed to a navigation target.
 */
public interface Provider<T> {
    T get();
}
