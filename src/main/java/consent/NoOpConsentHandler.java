/*
 * A ConsentHandler that reacts to nothing: its methods only check arguments for null, and it never
 * asks for a prompt.
 */
package consent;

import app.consentlist.ChannelListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpConsentHandler implements ConsentHandler {
    @Override // consent.ConsentHandler
    public final void onStart() {
    }

    @Override // consent.ConsentHandler
    public final void onConsentChanged(UserConsent userConsent) {
        Intrinsics.checkNotNullParameter(userConsent, "consent");
    }

    @Override // consent.ConsentHandler
    public final void onChannelsUpdated(UserConsent consent, ChannelListAdapter parentAdapter, Function0 refreshCallback) {
        // Only parentAdapter is checked; a null consent or callback passes through.
        Intrinsics.checkNotNullParameter(parentAdapter, "parentAdapter");
    }

    @Override // consent.ConsentHandler
    public final boolean shouldPrompt(UserConsent consent) {
        // Returning false keeps the info icon in ConsentChannelAdapter rows hidden for every
        // consent.
        return false;
    }

    @Override // consent.ConsentHandler
    public final void onPermissionResult() {
    }
}
