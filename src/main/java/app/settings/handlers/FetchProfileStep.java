package app.settings.handlers;

import com.facebook.Profile;

import account.sync.CancellableTask;

/**
 * Refreshes the Facebook profile for the current access token and returns the
 * cached profile.
 */
public final class FetchProfileStep extends CancellableTask {
   @Override
   public final Object call() {
      // Starts a refresh; the returned profile is the currently cached one, which may still be the
      // old or null one.
      Profile.fetchProfileForCurrentAccessToken();
      return Profile.getCurrentProfile();
   }
}
