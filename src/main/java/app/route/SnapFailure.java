package app.route;

/**
 * Adds no members; registered as a Koin singleton so it can be injected as a marker.
 */
public final class SnapFailure {
}
