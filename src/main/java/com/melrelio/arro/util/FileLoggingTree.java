/*
 * Timber debug tree that adds nothing to Timber.DebugTree's own logging.
 */
package com.melrelio.arro.util;

import timber.log.Timber;

public class FileLoggingTree extends Timber.DebugTree {
}
