package mapscreen;

import navigation.MapMode;
import overlays.AlternativesOverlayFragment;
import overlays.MapOverlayFragment;
import overlays.RouteOverlayFragment;
import overlays.SearchOverlayFragment;

/** Maps the map screen's intent actions to its modes, and modes to their overlay fragments. */
public final class ModeResolver {
    public static final String PREFIX = "com.welrira.ui.activity.map.";

    private ModeResolver() {
    }

    /** The mode an intent action opens; unknown or missing actions open the plain map. */
    public static MapMode forAction(String action) {
        if (action == null) {
            return MapMode.MAP;
        }
        switch (action) {
            case PREFIX + "ACTION_DOWNLOAD_AND_DISPLAY":
            case PREFIX + "ACTION_DOWNLOAD_AND_NAVIGATE":
            case PREFIX + "ACTION_DOWNLOAD_AND_NAVIGATE_WITHOUT_ALTERNATIVES":
            case PREFIX + "ACTION_CONTINUE_NAVIGATING":
            case PREFIX + "ACTION_TARGET_DIRECTION":
                return MapMode.ROUTE;
            case PREFIX + "ACTION_SELECT_POINT":
                return MapMode.POINT;
            case PREFIX + "ACTION_SEARCH":
                return MapMode.SEARCH;
            case PREFIX + "ACTION_ALTERNATIVES":
                return MapMode.ALTERNATIVES;
            default:
                return MapMode.MAP;
        }
    }

    /** The overlay fragment class of a mode. */
    public static Class<? extends MapOverlayFragment> fragmentClass(MapMode mode) {
        switch (mode) {
            case ROUTE:
                return RouteOverlayFragment.class;
            case SEARCH:
                return SearchOverlayFragment.class;
            case ALTERNATIVES:
                return AlternativesOverlayFragment.class;
            default:
                return MapOverlayFragment.class;
        }
    }
}
