package com.google.firebase.dynamiclinks;

import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

/**
 * Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (firebase-dynamic-links is not
 * served to this build): wraps the link data read from an intent; {@code account} is null when
 * there is none.
 */
public class PendingDynamicLinkData {
    public final DynamicLinkData account;

    public PendingDynamicLinkData(DynamicLinkData account) {
        this.account = account;
    }
}
