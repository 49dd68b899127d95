package com.google.firebase.dynamiclinks.internal;

/**
 * Stand-in for Firebase Dynamic Links' internal lookup call (firebase-dynamic-links is not served
 * to this build): the app id and the link string to resolve.
 */
public class GetDynamicLinkRequest {
    public final String appId;
    public final String dynamicLink;

    public GetDynamicLinkRequest(String appId, String dynamicLink) {
        this.appId = appId;
        this.dynamicLink = dynamicLink;
    }
}
