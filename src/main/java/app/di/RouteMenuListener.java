/*
 * Sheet listener that can show a route's details dialog or close the menu.
 */
package app.di;

import app.route5.SavedRoute;

import sheets.SheetListener;

public interface RouteMenuListener extends SheetListener {
    void showRouteDetails(SavedRoute route, RouteSettingsDialogData dialogData);
    void closeMenu();
}
