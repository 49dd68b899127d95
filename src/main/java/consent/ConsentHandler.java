/*
 * Callbacks a consent list uses to react to consent and permission changes and to decide whether a
 * channel shows an info prompt.
 */
package consent;

import app.consentlist.ChannelListAdapter;

import kotlin.jvm.functions.Function0;

public interface ConsentHandler {
    void onChannelsUpdated(UserConsent consent, ChannelListAdapter parentAdapter, Function0 refreshCallback);

    void onConsentChanged(UserConsent consent);

    void onPermissionResult();

    void onStart();

    boolean shouldPrompt(UserConsent consent);
}
