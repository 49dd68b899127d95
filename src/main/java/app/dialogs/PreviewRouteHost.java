/*
 * Declares no methods; PreviewRouteDetailsDialog only tests its context against it with instanceof
 * before the click listener casts the host further.
 */
package app.dialogs;

public interface PreviewRouteHost {
}
