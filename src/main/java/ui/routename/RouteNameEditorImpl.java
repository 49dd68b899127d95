/*
 * Drives the route-name dialog. setRoute stores the route, shows the dialog and seeds the name
 * with the route's name or an empty string. setName updates the name as it is edited. saveName
 * writes the label under the stored route's UUID and dispatches UserSavedRouteName, and dismiss
 * dispatches RouteNameDialogClosed. Observers get read-only views of the two mutable states.
 * setRoute and setUserActionListener must come before saveName, and the listener before dismiss.
 */
package ui.routename;

import app.map.MapActivityController;
import app.map.MapViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.core2.RouteManager;
import app.core2.UserDataSynchronizer;

import app.route5.SavedRoute;

import com.welrira.ui.activity.map.mvvm.RouteNameDialogClosed;
import com.welrira.ui.activity.map.mvvm.UserSavedRouteName;

import java.util.UUID;

import flow.CoroutineHelpers;
import flow.MutableState;
import flow.ReadOnlyState;
import flow.ReadableState;

public final class RouteNameEditorImpl implements RouteNameEditor {
    /**
     * Set by setUserActionListener; dialog events go to the controller held in its own
     * userActionListener field.
     */
    public MapViewModel userActionListener;
    public final RouteManager repository;
    public final MutableState dialogVisibleState;
    public final ReadOnlyState dialogVisibleFlow;
    public final MutableState nameState;
    public final ReadOnlyState nameFlow;
    /**
     * Null until setRoute is called; saveName requires it and editCurrent checks it.
     */
    public SavedRoute routeRepresentation;

    public RouteNameEditorImpl(UserDataSynchronizer _dispatcher) {

        this.dialogVisibleState = CoroutineHelpers.stateOf(Boolean.FALSE);
        this.nameState = CoroutineHelpers.stateOf("");
        // Read-only wrappers over the mutable states, so callers can observe them but not change
        // them.
        this.dialogVisibleFlow = new ReadOnlyState(dialogVisibleState);
        this.nameFlow = new ReadOnlyState(nameState);
        // Labels are saved to the user routes held in the synchronizer's app data.
        this.repository = _dispatcher.appData.userRoutes;
    }

    @Override
    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.nameState.updateState(null, name);
    }

    @Override
    public final void saveName(String name) {
        // Without a route, saveName throws before touching the repository.
        if(routeRepresentation==null){
            Intrinsics.throwUninitializedPropertyAccessException("routeRepresentation");
            throw null;
        }
        UUID uuid = ((SavedRoute)this.routeRepresentation).getUuid();
        this.repository.setLabel(uuid, name);
        MapViewModel viewModel = this.userActionListener;

        // The view model and its controller must both be present. If either is missing the call
        // throws and no event is sent, though the label has already been saved.
        if(viewModel==null){
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        MapActivityController controller = ((MapViewModel) viewModel).userActionListener;
        if(controller==null){
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        controller.dispatchEvent(new UserSavedRouteName());
    }

    @Override
    public final void setRoute(SavedRoute route) {
        this.routeRepresentation = route;
        this.dialogVisibleState.updateState(null, Boolean.TRUE);
        String label = ((SavedRoute)this.routeRepresentation).getName();
        // A route with no name opens the dialog with an empty name instead of null.
        this.nameState.updateState(null, label == null ? "" : label);
    }

    @Override
    public final void dismiss() {
        MapViewModel viewModel = this.userActionListener;
        if(viewModel==null){
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        MapActivityController controller = ((MapViewModel) viewModel).userActionListener;
        if(controller==null){
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        controller.dispatchEvent(new RouteNameDialogClosed());
    }

    @Override
    public final void hideDialog() {
        // Only visibility changes; the stored route stays, so editCurrent can reopen the dialog
        // later.
        this.dialogVisibleState.updateState(null, Boolean.FALSE);
    }

    @Override
    public final void editCurrent() {
        // Nothing to edit before a route has been set.
        if (this.routeRepresentation != null) {
            // Reuses setRoute, so reopening also shows the dialog and resets the name from the
            // stored route object, replacing any unsaved edit.
            setRoute(this.routeRepresentation);
        }
    }

    @Override
    public final ReadableState getDialogVisible() {
        return this.dialogVisibleFlow;
    }

    @Override
    public final ReadableState getName() {
        return this.nameFlow;
    }

    @Override
    public final void setUserActionListener(MapViewModel listener) {
        this.userActionListener = listener;
    }
}
