/*
 * Contract for the group dialog. It exposes read-only states for visibility, mode, name, icon and
 * error, plus commands that show, edit, save, dismiss and reset the dialog.
 */
package app.syvibex.dialog;

import app.map.MapViewModel;

import flows.State;

public interface SyviBexActions {
    void dismiss();

    State getErrorState();

    State getIconState();

    State getModeState();

    State getNameState();

    State getVisibleState();

    void reset();

    void save();

    void setIcon(int i);

    void setListener(MapViewModel mapController);

    void setName(String str);

    void show(VehicleRouteSettings vehicleRouteSettings, String str, Integer num);
}
