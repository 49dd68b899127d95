package app.location;

import geo.Location2;

/** Helpers for named-area locations ({@link Location2}). */
public final class Locations {
    private Locations() {
    }

    /**
     * Whether the location is a full street address (it carries a postal address), as opposed to
     * a bare named area; lists show the address pin for it.
     */
    public static boolean isPrimary(Location2 location) {
        return location != null && location.address != null;
    }
}
