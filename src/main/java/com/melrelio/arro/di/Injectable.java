package com.melrelio.arro.di;

/**
 * Marker interface.
 */
public interface Injectable {
}
