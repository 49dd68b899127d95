package navi.route;

import app.audio.EventType;

/** Questions about the guidance event types used while building voice phrases. */
public final class RouteEvents {
    private RouteEvents() {
    }

    /** True for the roundabout exit cues (CUE_UNKNOWN and CUE_1 to CUE_7); false for null. */
    public static boolean isRoundabout(EventType type) {
        if (type == null) {
            return false;
        }
        switch (type) {
            case CUE_UNKNOWN:
            case CUE_1:
            case CUE_2:
            case CUE_3:
            case CUE_4:
            case CUE_5:
            case CUE_6:
            case CUE_7:
                return true;
            default:
                return false;
        }
    }
}
