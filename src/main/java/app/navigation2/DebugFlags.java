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
            // Reads a static boolean field reflectively; a missing or inaccessible field leaves
            // the result false.
            enabled = DataChunk.class.getField("DEBUG_MODE").getBoolean(null);
        } catch (IllegalAccessException | NoSuchFieldException | ClassNotFoundException ignored) {
        }
        return enabled;
    }
}
