package com.melrelio.arro.arrolib.util;

/**
 * Non complex Callback interface.
 */
public interface Callback<T> {
    /**
     * Receives the result. T may be Void when only completion matters, with null passed.
     */
    void exec(T value);
}
