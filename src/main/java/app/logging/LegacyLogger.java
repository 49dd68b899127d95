package app.logging;

import app.diagnostics.LoggerFactory;

/**
 * Loading this class runs LoggerFactory.create as a side effect.
 */
public final class LegacyLogger extends Logger2 {
  public static final int level;
  
  static {
    level = 0;
    // Runs once, when the class is first initialized.
    LoggerFactory.create("LegacyLogger");
  }
}
