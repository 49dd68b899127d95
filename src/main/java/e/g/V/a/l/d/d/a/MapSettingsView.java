package e.g.V.a.l.d.d.a;

/** The legacy map settings screen, as its MapSettingsController sees it. */
public interface MapSettingsView extends PreferenceProvider {
}
