package com.google.firebase.dynamiclinks.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

/**
 * Stand-in for the Google API client that Firebase Dynamic Links resolves links with
 * (firebase-dynamic-links and its server are not available to this build): every lookup
 * completes at once and finds no link.
 */
public class DynamicLinksClient {

    /** Resolves the request's link; the stand-in always answers with no link data (null). */
    public Task<PendingDynamicLinkData> doWrite(GetDynamicLinkRequest request) {
        return Tasks.forResult(null);
    }
}
