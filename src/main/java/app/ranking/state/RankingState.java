package app.ranking.state;

import app.settings.prefs.PackagePreferenceStore;
import app.tiles.MapLeftNotifier;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class RankingState {
    public final PackagePreferenceStore packagePreferenceStore;
    public final MapLeftNotifier mapLeftNotifier;

    public RankingState(PackagePreferenceStore packagePreferenceStore, MapLeftNotifier mapLeftNotifier) {
        this.packagePreferenceStore = packagePreferenceStore;
        this.mapLeftNotifier = mapLeftNotifier;
    }

    /** Kotlin-style companion; reading it makes sure the class is initialised. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
