package state;

import app.enums.EnumOrdinals;

/**
 * The arrival-SMS step a permission callback left pending on the map screen, passed around as an
 * int: 1 send the SMS, 2 pick a contact, 3 nothing pending (value = ordinal + 1).
 */
public final class PendingStates {
    private PendingStates() {
    }

    /** The ordinal of the pending step (0 send, 1 pick a contact, 2 nothing). */
    public static int indexOf(int pendingState) {
        return EnumOrdinals.ordinalOf(pendingState);
    }
}
