package e.g.V.a.l.d.d.a;

/** The legacy autostart settings screen, as its AutostartDevicesData sees it. */
public interface AutostartSettingsView extends PreferenceProvider {
    void loadPreferencesFromResource(int sourceId);

    /** Drops the Bluetooth autostart category (the device has no Bluetooth). */
    void removeAutostartCategory();
}
