package com.welrira.ui.activity.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Log of the core screens (intent handling, regulatory flows): verbose messages with an optional
 * cause, written to the app's slf4j log.
 */
public final class AppLog {
    public static final Logger LOGGER = LoggerFactory.getLogger("AppLog");

    private AppLog() {
    }

    /** Verbose message with its cause (for example a link that could not be decoded). */
    public static void v(String message, Throwable cause) {
        LOGGER.trace(message, cause);
    }

    /** Warning whose text is {@code format} with its "{}" replaced by {@code value}. */
    public static void warn(Object value, String format) {
        LOGGER.warn(format, value);
    }
}
