package ui.routename;

import app.map.MapViewModel;

import flow.ReadableState;

import app.route5.SavedRoute;

/**
 * Controls the route-name dialog: visibility, the edited name and saving the label.
 */
public interface RouteNameEditor {
    void setName(String name);

    void saveName(String name);

    void setRoute(SavedRoute route);

    /** Opens the dialog again for the route last passed to setRoute, if there is one. */
    void editCurrent();

    void dismiss();

    void hideDialog();

    ReadableState getDialogVisible();

    ReadableState getName();

    void setUserActionListener(MapViewModel listener);
}
