package app.dashboard.ui;

import kotlin.Pair;

/**
 * Icon states of trip hint markers, in the form MarkerResolver.resolveIcon hands them out: the
 * icon's drawable resource paired with whether the marker is shown selected.
 */
public final class HintIcons {
    private HintIcons() {
    }

    /** The icon state for drawable {@code iconRes}, selected or not. */
    public static Pair iconState(int iconRes, boolean selected) {
        return new Pair(iconRes, selected);
    }
}
