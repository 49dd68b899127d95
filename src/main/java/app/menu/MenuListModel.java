package app.menu;

import routes.RouteListAdapter;

/**
 * Lists the main menu pages show: the saved-routes adapter of the bound context service, which
 * the groups page takes once the service is bound (null before).
 */
public final class MenuListModel {
    public RouteListAdapter groupsAdapter;
}
