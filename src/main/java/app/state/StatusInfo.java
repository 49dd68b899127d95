package app.state;

/**
 * The status a {@link BundleEvent} reports when it carries no extras; the state machine keeps it
 * in the {@link ErrorState} it records. No caller reads anything from it, so it holds nothing
 * more.
 */
public final class StatusInfo {
}
