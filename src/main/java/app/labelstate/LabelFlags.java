package app.labelstate;

import app.map.render.LabelCandidate;

/** Flags of route labels on the map. */
public final class LabelFlags {
    private LabelFlags() {
    }

    /**
     * A pinned label keeps its visibility through a layout pass: the label of the selected route
     * (its style is marked visible for the selected route).
     */
    public static boolean isPinned(LabelCandidate candidate) {
        return candidate.routeInfo != null && candidate.routeInfo.visible;
    }
}
