/*
 * RouteNameEditor that ignores every command. Its setters, save, dismiss and edit calls do
 * nothing. Its two states start at false and an empty name, and nothing in the class updates them,
 * so the dialog reads as permanently hidden.
 */
package ui.routename;

import app.map.MapViewModel;

import kotlin.jvm.internal.Intrinsics;

import flow.CoroutineHelpers;
import flow.MutableState;
import flow.ReadableState;

import app.route5.SavedRoute;

public final class NoOpRouteNameEditor implements RouteNameEditor {
    public final MutableState dialogVisibleState = CoroutineHelpers.stateOf(Boolean.FALSE);
    public final MutableState nameState = CoroutineHelpers.stateOf("");

    @Override
    public final void setName(String name) {
        // setName still rejects a null name, matching the check that the working editor performs.
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public final void saveName(String name) {
    }

    @Override
    public final void setRoute(SavedRoute route) {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void hideDialog() {
    }

    @Override
    public final void editCurrent() {
    }

    @Override
    public final ReadableState getDialogVisible() {
        return this.dialogVisibleState;
    }

    @Override
    public final ReadableState getName() {
        return this.nameState;
    }

    @Override
    public final void setUserActionListener(final MapViewModel listener) {
    }
}
