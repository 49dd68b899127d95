package app.placedetails;

import updates.PlainCodec;

/**
 * Load state of the place details panel. Loading a place has two parts, the list of nearby items
 * (bit 2) and the place descriptor (bit 4); the panel shows it is updating until both finished.
 * {@link #codec} maps each state to the bits of its finished parts, so a finished part is added
 * with PlainCodec.applyFlag.
 */
public enum UpdateState {
    /** A new place was selected and nothing has loaded yet. */
    FULL_DETAILS(true),
    /** The item list has loaded; the descriptor is still loading. */
    ITEMS_LOADED(true),
    /** The descriptor has loaded; the item list is still loading. */
    DESCRIPTOR_LOADED(true),
    /** Everything shown is loaded. */
    UP_TO_DATE(false);

    /** Whether the panel is still waiting for a part of the load. */
    public final boolean updating;

    UpdateState(boolean updating) {
        this.updating = updating;
    }

    /** The states with the bits of their finished parts (2 items, 4 descriptor). */
    public static final PlainCodec codec = new PlainCodec(
            new Object[]{FULL_DETAILS, ITEMS_LOADED, DESCRIPTOR_LOADED, UP_TO_DATE},
            new int[]{0, 2, 4, 6});
}
