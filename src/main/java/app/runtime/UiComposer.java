package app.runtime;

/**
 * The app's composer under the name the map and interop composables call it by; the same object
 * as {@link runtime.Composer}.
 */
public class UiComposer extends runtime.ComposerCore {

    public UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** Skips the rest of the current group: {@link #skipToGroupEnd()}. */
    public void skipGroup() {
        skipToGroupEnd();
    }

    /** Whether {@code value} differs from the one remembered in this slot. */
    public boolean changedFlag(boolean value) {
        return changed(value);
    }
}
