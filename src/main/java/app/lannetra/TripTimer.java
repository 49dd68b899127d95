/*
 * Logs how long steps take, measured from a shared start time and from the previous log entry.
 */
package app.lannetra;

import app.util.HashUtil;

public abstract class TripTimer {
   public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(TripTimer.class);
   public static long lastLogMillis;
   public static long lastStartMillis;

   // Logs the time since the start and since the previous entry.
   public static void logElapsed(long now, String label) {
      long elapsed = now - lastStartMillis;
      String message = HashUtil.concat(now - lastLogMillis, "ms)", new StringBuilder().append(label).append(" after ").append(elapsed).append("ms ("));
      logger.info(message);
      // The next call measures from this entry; with start 1000, previous entry 1500 and now 1800,
      // the logged times are 800 and 300 ms.
      lastLogMillis = now;
   }
}
