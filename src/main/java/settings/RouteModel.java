package settings;

/**
 * Which screen opened the route settings (the "extra.model_parent" argument, read with valueOf):
 * the route planner, the settings dialog, or the settings activity. The exception message in
 * RoutePlannerSettingsFragment names the original as RouteSettingsModel.ModelParent.
 */
public enum RouteModel {
    PLANNER,
    SETTINGS_DIALOG,
    SETTINGS_ACTIVITY
}
