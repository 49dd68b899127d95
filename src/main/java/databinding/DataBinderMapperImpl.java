/*
 * Maps layout resource ids and root tags to the binding classes of eleven layouts. The static
 * block fills two lookups from one list: resource id to a local index from 1 to 11, and root tag
 * back to resource id. getDataBinder goes from resource id to local index, then checks the tag,
 * then calls the binding constructor. getLayoutId goes the other way, from a tag to the resource
 * id, and convertBrIdToString names binding variable ids. No code here writes to the lookups after
 * class initialisation.
 */
package databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.NavWarningBarFragmentLayoutBinding;
import binding.SearchResultPanelFragmentLayoutBinding;
import k0.MapUserLocationMenuBinding;
import k0.NavPlaceDetailsPanelFragmentLayoutBinding;
import k0.RouteMultiPointPanelFragmentLayoutBinding;
import pl.welrira.market.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Data binding mapper of the map, navigation and driving style screens: builds the binding of
 * each of their layouts from the inflated root, after checking the root's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes start at 1 and must stay distinct and positive, because SparseIntArray.get
     * returns 0 for a resource id it does not hold, and getDataBinder treats 0 as a layout it does
     * not handle.
     */
    private static final int LAYOUT_FRAGMENT_TRIP_DETAILS = 1;
    private static final int LAYOUT_FRAGMENT_TT_DRIVING_STYLE = 2;
    private static final int LAYOUT_MAP_CB_CONFIRMATION_LAYOUT = 3;
    private static final int LAYOUT_MAP_CB_MENU_LAYOUT = 4;
    private static final int LAYOUT_MAP_OVERLAY_FRAGMENT_LAYOUT = 5;
    private static final int LAYOUT_NAV_ROUTE_END_BAR_LAYOUT = 6;
    private static final int LAYOUT_NAV_WARNING_BAR_FRAGMENT_LAYOUT = 7;
    private static final int LAYOUT_SEARCH_RESULT_PANEL_FRAGMENT_LAYOUT = 8;
    private static final int LAYOUT_MAP_USER_LOCATION_MENU_LAYOUT = 9;
    private static final int LAYOUT_NAV_MAP_PLACE_DETAILS_PANEL_FRAGMENT_LAYOUT = 10;
    private static final int LAYOUT_ROUTE_MULTI_POINT_PANEL_FRAGMENT_LAYOUT = 11;

    /** Layout resource id to the local index of the switch in getDataBinder; 0 is "not ours". */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    /** Root tag to layout resource id, for getLayoutId. */
    private static final Map<String, Integer> LAYOUT_BY_TAG = new HashMap<>();

    /** Names of the binding variable ids these layouts use. */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        // Adding a layout takes a new index constant, a put here and a case in getDataBinder's
        // switch; the name must match the tag string that case checks. For example,
        // fragment_trip_details maps its resource id to 1, and maps the tag
        // layout/fragment_trip_details_0 back to that resource id.
        put(R.layout.fragment_trip_details, "fragment_trip_details", LAYOUT_FRAGMENT_TRIP_DETAILS);
        put(R.layout.fragment_tt_driving_style, "fragment_tt_driving_style", LAYOUT_FRAGMENT_TT_DRIVING_STYLE);
        put(R.layout.map_cb_confirmation_layout, "map_cb_confirmation_layout", LAYOUT_MAP_CB_CONFIRMATION_LAYOUT);
        put(R.layout.map_cb_menu_layout, "map_cb_menu_layout", LAYOUT_MAP_CB_MENU_LAYOUT);
        put(R.layout.map_overlay_fragment_layout, "map_overlay_fragment_layout", LAYOUT_MAP_OVERLAY_FRAGMENT_LAYOUT);
        put(R.layout.nav_route_end_bar_layout, "nav_route_end_bar_layout", LAYOUT_NAV_ROUTE_END_BAR_LAYOUT);
        put(R.layout.nav_warning_bar_fragment_layout, "nav_warning_bar_fragment_layout", LAYOUT_NAV_WARNING_BAR_FRAGMENT_LAYOUT);
        put(R.layout.search_result_panel_fragment_layout, "search_result_panel_fragment_layout", LAYOUT_SEARCH_RESULT_PANEL_FRAGMENT_LAYOUT);
        put(R.layout.map_user_location_menu_layout, "map_user_location_menu_layout", LAYOUT_MAP_USER_LOCATION_MENU_LAYOUT);
        put(R.layout.nav_map_place_details_panel_fragment_layout, "nav_map_place_details_panel_fragment_layout", LAYOUT_NAV_MAP_PLACE_DETAILS_PANEL_FRAGMENT_LAYOUT);
        put(R.layout.route_multi_point_panel_fragment_layout, "route_multi_point_panel_fragment_layout", LAYOUT_ROUTE_MULTI_POINT_PANEL_FRAGMENT_LAYOUT);
        // Id 5 is the viewModel variable, matching the VIEW_MODEL_ID that
        // FragmentTripDetailsBinding checks in setVariable.
        BR_NAMES.put(0, "_all");
        BR_NAMES.put(5, "viewModel");
    }

    /**
     * Only the tag with the layout/ prefix and _0 suffix is registered per layout, so a root
     * carrying any other tag string is rejected by getDataBinder and unknown to getLayoutId.
     */
    private static void put(int layoutId, String name, int localId) {
        INTERNAL_LAYOUT_ID_LOOKUP.put(layoutId, localId);
        LAYOUT_BY_TAG.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not registered here comes back as 0, and the method returns null instead of
        // throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A registered layout whose root has no tag cannot be checked, so it fails at once instead
        // of building a binding over the wrong views.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_FRAGMENT_TRIP_DETAILS:
                // The tag must equal the exact string put registered for this layout; equals is
                // called on the literal, so a non-String tag never matches and reaches the throw.
                if ("layout/fragment_trip_details_0".equals(tag)) {
                    return new FragmentTripDetailsBinding(component, view);
                }
                // The message names the expected layout and the tag received, e.g. "The tag for
                // fragment_trip_details is invalid. Received: layout/map_cb_menu_layout_0".
                throw invalidTag("fragment_trip_details", tag);
            case LAYOUT_FRAGMENT_TT_DRIVING_STYLE:
                if ("layout/fragment_tt_driving_style_0".equals(tag)) {
                    return new FragmentTtDrivingStyleBinding(component, view);
                }
                throw invalidTag("fragment_tt_driving_style", tag);
            case LAYOUT_MAP_CB_CONFIRMATION_LAYOUT:
                if ("layout/map_cb_confirmation_layout_0".equals(tag)) {
                    return new MapCBConfirmationBinding(component, view);
                }
                throw invalidTag("map_cb_confirmation_layout", tag);
            case LAYOUT_MAP_CB_MENU_LAYOUT:
                if ("layout/map_cb_menu_layout_0".equals(tag)) {
                    return new MapCBMenuBinding(component, view);
                }
                throw invalidTag("map_cb_menu_layout", tag);
            case LAYOUT_MAP_OVERLAY_FRAGMENT_LAYOUT:
                if ("layout/map_overlay_fragment_layout_0".equals(tag)) {
                    return new MapOverlayFragmentLayoutBinding(component, view);
                }
                throw invalidTag("map_overlay_fragment_layout", tag);
            case LAYOUT_NAV_ROUTE_END_BAR_LAYOUT:
                if ("layout/nav_route_end_bar_layout_0".equals(tag)) {
                    return new RouteEndBarBinding(component, view);
                }
                throw invalidTag("nav_route_end_bar_layout", tag);
            case LAYOUT_NAV_WARNING_BAR_FRAGMENT_LAYOUT:
                if ("layout/nav_warning_bar_fragment_layout_0".equals(tag)) {
                    return new NavWarningBarFragmentLayoutBinding(component, view);
                }
                throw invalidTag("nav_warning_bar_fragment_layout", tag);
            case LAYOUT_SEARCH_RESULT_PANEL_FRAGMENT_LAYOUT:
                if ("layout/search_result_panel_fragment_layout_0".equals(tag)) {
                    return new SearchResultPanelFragmentLayoutBinding(component, view);
                }
                throw invalidTag("search_result_panel_fragment_layout", tag);
            case LAYOUT_MAP_USER_LOCATION_MENU_LAYOUT:
                if ("layout/map_user_location_menu_layout_0".equals(tag)) {
                    return new MapUserLocationMenuBinding(component, view);
                }
                throw invalidTag("map_user_location_menu_layout", tag);
            case LAYOUT_NAV_MAP_PLACE_DETAILS_PANEL_FRAGMENT_LAYOUT:
                if ("layout/nav_map_place_details_panel_fragment_layout_0".equals(tag)) {
                    return new NavPlaceDetailsPanelFragmentLayoutBinding(component, view);
                }
                throw invalidTag("nav_map_place_details_panel_fragment_layout", tag);
            case LAYOUT_ROUTE_MULTI_POINT_PANEL_FRAGMENT_LAYOUT:
                if ("layout/route_multi_point_panel_fragment_layout_0".equals(tag)) {
                    return new RouteMultiPointPanelFragmentLayoutBinding(component, view);
                }
                throw invalidTag("route_multi_point_panel_fragment_layout", tag);
            // Not reached while every registered index has a case; a stray index returns null.
            default:
                return null;
        }
    }

    /** None of these layouts has a merge root, so no binding is built from several roots. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and any unregistered tag both give 0, the value that means no layout.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0 and 5.
        return BR_NAMES.get(localId);
    }

    /**
     * The exception is built rather than thrown here, so each case can end with its own throw and
     * the switch has no fall-through.
     */
    private static IllegalArgumentException invalidTag(String layout, Object tag) {
        return new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
    }
}
