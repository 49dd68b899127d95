/*
 * Static logging calls taking a tag and message, plus a Throwable for errors.
 */
package pl.welrilin.p24lib.utils;

import android.util.Log;

public final class Logger2 {
	private static int LOG_LEVEL = Log.VERBOSE;

	public static void logError(String tag, String err, Throwable tr) {
	}

	public static void logInfo(String tag, String msg) {
	}

}
