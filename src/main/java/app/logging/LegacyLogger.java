package app.logging;

import org.slf4j.LoggerFactory;

/**
 * Loading this class runs LoggerFactory.getLogger as a side effect.
 */
public final class LegacyLogger extends Logger2 {
  public static final int level;
  
  static {
    level = 0;
    // Runs once, when the class is first initialized.
    LoggerFactory.getLogger("LegacyLogger");
  }
}
