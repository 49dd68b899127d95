package settings;

/**
 * What the autostart devices checkbox list tells when the user changed its devices (checked or
 * unchecked one), so the screen can show the new state.
 */
public interface AutostartPresenterHolder {
    void onDevicesChanged();
}
