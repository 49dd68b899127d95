package app.core2;

/**
 * Watches a set of setting (kind 0) or preference (kind 1) keys for the user-data synchronizer; any
 * change schedules sending the settings to the server.
 */
public final class SettingsListener {
    public final UserDataSynchronizer synchronizer;
    public final int kind;

    public SettingsListener(UserDataSynchronizer synchronizer, int kind) {
        this.synchronizer = synchronizer;
        this.kind = kind;
    }

    /** Called when one of the watched keys changes. */
    public void onChanged(Object key) {
        synchronizer.scheduleSettingsSend();
    }
}
