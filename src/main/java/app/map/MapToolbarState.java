/*
 * Map screen callbacks that hold only state: a list of SearchMode flags and an integer loading
 * state, both observable for data binding. Every callback method does nothing.
 */
package app.map;

import android.view.View;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import app.menu.SearchMode;

public final class MapToolbarState implements MapScreenCallbacks {
    public final ObservableField activeFlags;
    public final ObservableInt loadingState;

    public MapToolbarState() {
        // Starts with ten SearchMode values in a mutable list; changing the list in place does not
        // notify observers, and only set on the field does.
        this.activeFlags = new ObservableField(kotlin.collections.CollectionsKt.mutableListOf(new SearchMode[]{SearchMode.SEARCH_ACTIVE, SearchMode.EDIT_ROUTE_ACTIVE, SearchMode.SKIP_WAYPOINT_INACTIVE, SearchMode.APP_THEME_ACTIVE, SearchMode.SEND_TIME_ACTIVE, SearchMode.MENU_ITEM_ACTIVE, SearchMode.HUD_ACTIVE, SearchMode.SAVE_PARKING_STOP_ACTIVE, SearchMode.REROUTE_ACTIVE, SearchMode.SOUND_INACTIVE}));
        // The loading state starts at 0.
        this.loadingState = new ObservableInt(0);
    }

    @Override // app.map.MapScreenCallbacks
    public ObservableField getActiveFlags() {
        return this.activeFlags;
    }

    @Override // app.map.MapScreenCallbacks
    public ObservableInt getLoadingState() {
        return this.loadingState;
    }

    @Override // app.map.MapScreenCallbacks
    public void setViewModel(MapViewModel mapViewModel) {
    }

    @Override // app.map.MapScreenCallbacks
    public void showRoutes() {
    }

    @Override // app.map.MapScreenCallbacks
    public void refresh() {
    }

    @Override // app.map.MapScreenCallbacks
    public void onClick(View view) {
        // A null view throws here, even though the method does nothing else.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
    }
}
