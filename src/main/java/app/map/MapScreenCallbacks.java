package app.map;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Callbacks and bound state of the map menu/toolbar pages: the set of active toolbar flags
 * (SearchMode values), a loading state, and the click handler the menu pager passes on to its
 * indicator views.
 */
public interface MapScreenCallbacks extends View.OnClickListener {

    /** Observable list of the active SearchMode flags. */
    ObservableField getActiveFlags();

    /** Observable loading state; 0 means not loading. */
    ObservableInt getLoadingState();

    void setViewModel(MapViewModel mapViewModel);

    void showRoutes();

    void refresh();

    /** The loading state under the name the menu view model gives it (same as {@link #getLoadingState}). */
    default ObservableInt getDistanceField() {
        return getLoadingState();
    }

    /** The active flags under the name the menu view model gives them (same as {@link #getActiveFlags}). */
    default ObservableField getSelectedItemField() {
        return getActiveFlags();
    }

    /** The pager's selected page, as the bottom panel sets and observes it (same as {@link #getLoadingState}). */
    default ObservableInt selectedPageData() {
        return getLoadingState();
    }

    /** The panel's pages, as the bottom panel observes them (same as {@link #getActiveFlags}). */
    default ObservableField panelStateData() {
        return getActiveFlags();
    }

    /** The navigation menu was closed: the same callback as {@link #showRoutes}, under the menu view model's name. */
    default void onNavMenuClosed() {
        showRoutes();
    }
}
