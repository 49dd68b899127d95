package overlays;

import androidx.fragment.app.Fragment;

/**
 * Base of the old map screen's overlay fragments (search, route, alternatives, SMS); the map
 * screen swaps one of them over the map per mode, tagged "map_overlay_fragment".
 */
public class MapOverlayFragment extends Fragment {

    public String title;

    /** The context service is bound: the overlay may read its models. */
    public void onServiceReady(com.welrira.services.context.ContextService service) {
    }

    /** Back was pressed; true when the overlay handled it. */
    public boolean handleBack() {
        return false;
    }

    /** Redraws the overlay from its models. */
    public void refresh() {
        if (getView() != null) {
            getView().invalidate();
        }
    }

    /** Shows a location picked on the map. */
    public void showPoint(model.LocationResult location) {
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
