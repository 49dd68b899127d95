package app.core2;

import applog.Logger2;
import applog.Loggers;

public abstract class LoggingBase {

    public static final Logger2 log;

    static {
        // One logger shared by all subclasses, named after LoggingBase.
        log = Loggers.forClass(LoggingBase.class);
    }
}
