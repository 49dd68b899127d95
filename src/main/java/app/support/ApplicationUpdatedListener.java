/*
 * Callback that AppVersionTracker calls with the computed AppVersionStatus, on detection or right
 * on registration.
 */
package app.support;

public interface ApplicationUpdatedListener {

    void onApplicationUpdated(AppVersionStatus status);

}
