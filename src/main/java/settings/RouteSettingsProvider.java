package settings;

/** Supplies the route settings in effect. */
public interface RouteSettingsProvider {
    Object current();
}
