package app.core.ui.screens.helpers;

/**
 * Helper state of the debug screens.
 */
public class DebugHelper {
    public boolean verbose;
}
