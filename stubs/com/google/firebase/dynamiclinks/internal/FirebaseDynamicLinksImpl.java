package com.google.firebase.dynamiclinks.internal;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

/**
 * Stand-in for Firebase Dynamic Links' implementation (firebase-dynamic-links is not served to
 * this build): holds the lookup client, which finds no link, and the app id sent with lookups.
 */
public class FirebaseDynamicLinksImpl extends FirebaseDynamicLinks {
    public final DynamicLinksClient client;
    public final String appId;

    public FirebaseDynamicLinksImpl(String appId) {
        this.client = new DynamicLinksClient();
        this.appId = appId;
    }
}
