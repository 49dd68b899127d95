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
}
