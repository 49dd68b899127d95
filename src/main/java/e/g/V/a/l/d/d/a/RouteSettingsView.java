package e.g.V.a.l.d.d.a;

/** The legacy route settings screen, whose preferences its RouteSettingsController may replace. */
public interface RouteSettingsView extends PreferenceProvider {
    void loadPreferencesFromResource(int sourceId);

    void clearPreferences();
}
