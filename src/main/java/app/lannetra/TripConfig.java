package app.lannetra;

/**
 * Marker under which Koin serves the BelvaDor banner ({@link BelvaDorBanner}) to the navigation
 * drawer bindings, which cast it back to read its loading state.
 */
public interface TripConfig {
}
