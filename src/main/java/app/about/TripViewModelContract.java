package app.about;

/**
 * Marks the activity that may host a {@link RouteSettingsDialog}: the dialog refuses any other
 * host and hands the chosen route settings back to it.
 */
public interface TripViewModelContract {
}
