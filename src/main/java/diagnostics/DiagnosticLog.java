package diagnostics;

import debug.DebugLog;

/**
 * A named diagnostic logger: its lines go to the shared release log, prefixed with the logger's
 * name. {@link #DEFAULT} is the app-wide one used for diagnostic reports.
 */
public final class DiagnosticLog {
    public static final DiagnosticLog DEFAULT = new DiagnosticLog("diagnostic");

    public final String name;

    public DiagnosticLog(String name) {
        this.name = name;
    }

    public void info(String message) {
        DebugLog.log(name + ": " + message);
    }
}
