package app.syvibex.dialog;

/**
 * Mode of the favourite-group dialog: create a new group and follow it, create one without
 * following it, or edit an existing group. The dialog treats ordinals 0 and 1 as "create" and 2 as
 * "edit".
 */
public enum VehicleRouteSettings {
    CREATE_NEW,
    CREATE_NEW_NO_FOLLOW,
    EDIT
}
