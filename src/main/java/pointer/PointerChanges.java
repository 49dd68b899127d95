package pointer;

import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * Press and release checks on Compose pointer changes, whether or not the change was consumed.
 */
public final class PointerChanges {
    private PointerChanges() {
    }

    /** Whether the pointer went down with this change. */
    public static boolean isDown(PointerInputChange change) {
        return !change.getPreviousPressed() && change.getPressed();
    }

    /** Whether the pointer went up with this change. */
    public static boolean isUp(PointerInputChange change) {
        return change.getPreviousPressed() && !change.getPressed();
    }
}
