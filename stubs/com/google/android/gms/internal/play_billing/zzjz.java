package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for a Play Billing library telemetry message (play-billing internals are not available
 * to this build): the billing response event: the response of a billing call. Its contents are opaque here; it is only carried inside a {@link zzlk}.
 */
public class zzjz {
}
