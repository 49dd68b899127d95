/*
 * Consumes a pending install referrer once the activity is ready. The string held in
 * InstallReferrerHandler.pendingReferrer gets a leading slash and is either opened as the trips
 * fragment or passed to DeepLinkResolver.intentForPath for an activity intent. The referrer is
 * cleared only after something was launched, so a path that resolves to nothing stays pending for
 * the next navigate call.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.FragmentLauncher;
import androidx.databinding.ObservableField;

import app.lannetra.TripsPagerFragment;
import app.permission.ServiceBoundActivity;
import app.util.AudioSettings;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkNavigator {
    public final InstallReferrerListener referrer;
    public final DeepLinkResolver resolver;

    public DeepLinkNavigator(InstallReferrerListener referrer, DeepLinkResolver resolver) {
        this.referrer = referrer;
        this.resolver = resolver;
    }

    public final void navigate(ServiceBoundActivity activity) {
        InstallReferrerListener referrer = this.referrer;
        // The referrer must be an InstallReferrerHandler, because the cast fails for any other
        // implementation.
        ObservableField observable = ((InstallReferrerHandler) referrer).pendingReferrer;
        String awaitingReferrerString = (String) observable.get();
        // A null value and an empty string both mean no pending link: neither branch below
        // launches anything and the field is left as it is.
        if (awaitingReferrerString == null) {
            awaitingReferrerString = "";
        }

        final DeepLinkResolver resolver = this.resolver;

        // Driving style links open the trips screen instead of an activity.
        if (awaitingReferrerString.length() != 0) {
            String path = DeepLinkResolver.withLeadingSlash(awaitingReferrerString);
            Context context = resolver.context;
            if (Intrinsics.areEqual(path, AudioSettings.getString(context, 2131951980)) || Intrinsics.areEqual(path, AudioSettings.getString(context, 2131951981))) {
                String canonicalName = TripsPagerFragment.class.getCanonicalName();
                Intrinsics.checkNotNull(canonicalName);
                FragmentLauncher.launch(activity, "tt_driving_style", canonicalName);
                observable.set(null);
                return;
            }
        }

        Intent awaitingLaunchIntent;
        if (awaitingReferrerString.length() == 0) {
            awaitingLaunchIntent = null;
        }
        else {
            awaitingLaunchIntent = resolver.intentForPath(DeepLinkResolver.withLeadingSlash(awaitingReferrerString));
        }

        if (awaitingLaunchIntent == null) {
            return;
        }
        activity.startActivity(awaitingLaunchIntent);
        // Clearing after the launch keeps a later navigate call from opening the same screen
        // again.
        observable.set(null);
    }
}
