package e.g.V.a.l.d.d.a;

/** The legacy internet connection settings screen, as its InternetConnectionController sees it. */
public interface InternetConnectionView extends PreferenceProvider {
    void loadPreferencesFromResource(int sourceId);
}
