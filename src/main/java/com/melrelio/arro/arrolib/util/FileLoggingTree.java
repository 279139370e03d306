/*
 * Timber tree that sends each log call to an SLF4J logger instead of logcat, prefixed with the
 * thread ID and tag, for example "[12] - MainActivity : started". The logger is static and shared
 * by all instances.
 */
package com.melrelio.arro.arrolib.util;

import android.util.Log;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import timber.log.Timber;

public class FileLoggingTree extends Timber.DebugTree {

    static Logger mLogger = LoggerFactory.getLogger(FileLoggingTree.class);

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        String fmtMessage = String.format(Locale.US, "[%d] - %s : %s", Thread.currentThread().getId(), tag, message);

        // Each priority maps to the matching SLF4J level, with VERBOSE going to trace. ASSERT and
        // any other priority are dropped, and the throwable is not passed to the logger.
        switch (priority) {
            case Log.INFO:
                mLogger.info(fmtMessage);
                break;
            case Log.ERROR:
                mLogger.error(fmtMessage);
                break;
            case Log.DEBUG:
                mLogger.debug(fmtMessage);
                break;
            case Log.WARN:
                mLogger.warn(fmtMessage);
                break;
            case Log.VERBOSE:
                mLogger.trace(fmtMessage);
        }
    }
}
