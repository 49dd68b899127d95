package app.presenter;

import androidx.databinding.ObservableBoolean;

import map.controls.MapControls;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The map screen ({@link GeofenceMonitor}) as the main map layout's panels read it: the states
 * they draw, under the names that layout uses. Every state is one the map screen already keeps.
 */
public interface MainViewModel extends GeofenceMonitor {

    /** The map control buttons shown in the banner over the map. */
    default MapControls getBannerInfo() {
        return getMapControls();
    }

    /** The map control buttons drawn as the side column. */
    default MapControls getColumnState() {
        return getMapControls();
    }

    /** The map control buttons drawn as the main (or layout) section. */
    default MapControls getSectionState() {
        return getMapControls();
    }

    /** Whether the overlay panel is shown over the map. */
    default boolean isOverlayVisible() {
        ObservableBoolean visible = getOverlayVisible();
        return visible != null && visible.get();
    }

    /** The compass button's state. */
    default app.map.refresh.CompassControl getCompassState() {
        return getCompassControl();
    }

    /** Whether the carrier's partner badge is shown over the map: the map controls' badge state. */
    default StateFlow getCarrierState() {
        return getMapControls().orangeState();
    }

    /** Whether the header bar is shown: the same flag as the landscape footer bar's. */
    default StateFlow<Boolean> getHeaderState() {
        return getFooterState();
    }

    /** The model of the map card's content (the search panel's view model). */
    default Object getCardState() {
        return getSearchViewModel();
    }
}
