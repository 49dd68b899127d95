package app.navigation2;

/**
 * Only the debugMode flag, computed once when the interface is initialized.
 */
public interface DebugFlags {
    boolean debugMode = readDebugMode();

    static boolean readDebugMode() {
        boolean enabled = false;
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            // Reads the build config's static DEBUG_MODE flag reflectively; a missing class or field
            // leaves the result false.
            enabled = Class.forName("pl.welrira.market.BuildConfig").getField("DEBUG_MODE").getBoolean(null);
        } catch (IllegalAccessException | NoSuchFieldException | ClassNotFoundException ignored) {
        }
        return enabled;
    }
}
