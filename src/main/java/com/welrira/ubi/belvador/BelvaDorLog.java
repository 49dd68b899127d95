package com.welrira.ubi.belvador;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The log of the My Driving Style (BelvaDor) code: {@code BelvaDorLog.log.e(message, error)}.
 * Writes through slf4j under the "BelvaDor" logger.
 */
public final class BelvaDorLog {
    public static final BelvaDorLog log = new BelvaDorLog();

    private final Logger logger = LoggerFactory.getLogger("BelvaDor");

    private BelvaDorLog() {
    }

    public void e(String message, Throwable error) {
        logger.error(message, error);
    }

    public void w(String message) {
        logger.warn(message);
    }

    public void i(String message) {
        logger.info(message);
    }

    public void d(String message) {
        logger.debug(message);
    }
}
