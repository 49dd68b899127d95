/*
 * View model for the map's menu that exposes one ObservableField and one ObservableInt to data
 * binding, passes menu clicks and menu-close events on to the map activity controller, and resets
 * the int to 0 through ResetLambda. The constructor registers a SwitchCallback on the presenter's
 * itemsLiveData through InteropUtils.observeBindingNow, so item updates reach this object from
 * construction on. setViewModel must run before any click or close event, because both handlers
 * throw an uninitialized-property exception while the view model, or its controller, is still
 * unset.
 */
package app.map;

import android.view.View;
import app.cache.scope.NcsScope;
import app.compose.SwitchCallback;
import app.light.LightManager;
import app.util2.InteropUtils;
import app.menu.SearchMode;

public final class ItemClickViewModel extends NcsScope implements MapScreenCallbacks {
    /**
     * One field serves getSelectedItemField and getActiveFlags, so a change through either getter
     * shows up in both.
     */
    public final androidx.databinding.ObservableField callbackRegistry;
    /**
     * One int serves getDistanceField and getLoadingState, and ResetLambda sets it back to 0.
     */
    public final androidx.databinding.ObservableInt bindingRegistry;
    /**
     * Null until setViewModel; the click and close handlers throw while it is null.
     */
    public MapViewModel userActionListener;

    public ItemClickViewModel(MapSessionController mapMenuPresenter) {
        // Work launched in this scope, such as ResetLambda, runs on the main dispatcher, where the
        // binding fields are updated.
        super(kotlinx.coroutines.Dispatchers.getMain());
        this.callbackRegistry = new androidx.databinding.ObservableField();
        this.bindingRegistry = new androidx.databinding.ObservableInt();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        SwitchCallback switchCallback = new SwitchCallback(this, 23);
        InteropUtils.observeBindingNow(mapMenuPresenter.itemsLiveData, switchCallback);
    }

    @Override
    public final androidx.databinding.ObservableInt getDistanceField() {
        return this.bindingRegistry;
    }

    @Override
    public final void setViewModel(MapViewModel mapViewModel) {
        this.userActionListener = mapViewModel;
    }

    @Override
    public final void refresh() {
        // Resets the ObservableInt asynchronously; it still holds its old value when this method
        // returns.
        NcsScope.launchInScope(this, null, new ResetLambda(this, null), 3);
    }

    @Override
    public final void onClick(View view) {
        // Only views tagged with a SearchMode react; a click on any other view is ignored and
        // needs no view model.
        Object tag = view.getTag();
        if (tag instanceof SearchMode) {
            SearchMode item = (SearchMode) tag;
            MapViewModel mapViewModel = this.userActionListener;
            if (mapViewModel != null) {
                MapActivityController activityController = mapViewModel.userActionListener;
                if (activityController == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                    throw null;
                }
                // The selected mode goes to the controller's menu handler first, and the
                // LightManager is refreshed afterwards.
                activityController.menuItemHandler.handle(item);
                ((LightManager) activityController.lightManager).refresh();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
        }
    }

    @Override
    public final void onNavMenuClosed() {
        MapViewModel mapViewModel = this.userActionListener;
        if (mapViewModel != null) {
            MapActivityController activityController = mapViewModel.userActionListener;
            if (activityController == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
            // Both the view model and its controller must be set, otherwise the close event throws
            // instead of reaching the controller.
            activityController.onNavMenuClosed();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
    }

    @Override
    public final androidx.databinding.ObservableField getSelectedItemField() {
        return this.callbackRegistry;
    }

    /** The active SearchMode flags, as the menu items publish them (kept in callbackRegistry). */
    @Override
    public final androidx.databinding.ObservableField getActiveFlags() {
        return this.callbackRegistry;
    }

    /** The loading state (bindingRegistry); 0 means not loading, and refresh resets it to 0. */
    @Override
    public final androidx.databinding.ObservableInt getLoadingState() {
        return this.bindingRegistry;
    }

    /**
     * The menu's close callback under the name MapScreenCallbacks gives it: closing the navigation
     * menu hands the map back to the route view (see {@link #onNavMenuClosed}).
     */
    @Override
    public final void showRoutes() {
        onNavMenuClosed();
    }
}
