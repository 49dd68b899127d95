package app.route;

/**
 * Adds no members; all behaviour comes from the superclass.
 */
public final class SnapFailure extends app.route.SnapFailure {
}
