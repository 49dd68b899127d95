/*
 * No-op implementation of the dialog actions. Every command method does nothing beyond null
 * checks. Each getter returns its own state holder, created with the same defaults the view model
 * starts from: hidden, EDIT mode, empty name and error, and icon 0. Nothing here ever writes these
 * states, so observers only ever see those defaults.
 */
package app.syvibex.dialog;

import kotlin.jvm.internal.Intrinsics;

import app.map.MapViewModel;

import flows.CoroutineHelpers;
import flows.MutableState;
import flows.State;

public final class EmptySyviBexActions implements SyviBexActions {
    public final MutableState visibleState = CoroutineHelpers.createState(Boolean.FALSE);
    public final MutableState modeState = CoroutineHelpers.createState(VehicleRouteSettings.EDIT);
    public final MutableState nameState = CoroutineHelpers.createState("");
    public final MutableState errorState = CoroutineHelpers.createState("");
    public final MutableState iconState = CoroutineHelpers.createState(0);

    @Override
    public final void setListener(MapViewModel mapController) {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final State getVisibleState() {
        return this.visibleState;
    }

    @Override
    public final void setIcon(int i) {
    }

    @Override
    public final void save() {
    }

    @Override
    public final State getModeState() {
        return this.modeState;
    }

    @Override
    public final State getIconState() {
        return this.iconState;
    }

    @Override
    public final void setName(String str) {
        // A null name is still rejected, keeping the non-null contract callers rely on, even
        // though the value is then dropped.
        Intrinsics.checkNotNullParameter(str, "name");
    }

    @Override
    public final void show(VehicleRouteSettings vehicleRouteSettings, String str, Integer num) {
        // Only the mode is checked; the name and icon may be null here, as they may be in the view
        // model.
        Intrinsics.checkNotNullParameter(vehicleRouteSettings, "mode");
    }

    @Override
    public final State getNameState() {
        return this.nameState;
    }

    @Override
    public final State getErrorState() {
        return this.errorState;
    }
}
