package state;

/**
 * A car session's shared UI state store, published in the ANDROID_AUTO Koin scope; the session holds it for its screens.
 */
public interface StateStore {
}
