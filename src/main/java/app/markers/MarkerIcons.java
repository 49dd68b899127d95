package app.markers;

import kotlin.Pair;

/**
 * Builds the icon state the hint and marker resolvers hand out: the drawable resource of the
 * icon and whether it is shown selected.
 */
public final class MarkerIcons {
    private MarkerIcons() {
    }

    public static Pair iconPair(int iconRes, boolean selected) {
        return new Pair(Integer.valueOf(iconRes), Boolean.valueOf(selected));
    }
}
