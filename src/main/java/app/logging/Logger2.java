package app.logging;

public abstract class Logger2 {
  public static final Logger2 instance;
  
  static {
    Logger2 logger;
    // The labelled block lets the fallback path skip the reflective construction below.
    resolved: {
      try {
        // lets the handler below catch ClassNotFoundException
        if (false) {
          // Never runs; it only makes the catch of ClassNotFoundException legal.
          throw (ClassNotFoundException) null;
        }
        // reading the field loads LegacyLogger; fall back to a no-op logger if it is missing
        int probe = LegacyLogger.level;
      } catch (ClassNotFoundException e) {
        // A missing LegacyLogger class selects the no-op logger instead of failing class
        // initialization.
        logger = new NoOpLogger();
        break resolved;
      }

      try {
        // Reflective creation; any failure here aborts Logger2 initialization with a
        // RuntimeException.
        logger = (Logger2)LegacyLogger.class.newInstance();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    // Every path either assigns logger or throws, so instance is always set.
    instance = logger;
  }

  @SuppressWarnings("unused")
  public static void log(int type, String tag, Exception exc, String format, Object... args) {
    // Only dereferences instance; the arguments are not used.
    instance.getClass();
  }
}
