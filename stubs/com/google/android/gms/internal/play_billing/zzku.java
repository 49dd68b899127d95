package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for a Play Billing library telemetry message (play-billing internals are not available
 * to this build): the client information (package, library version) attached to every log event. Its contents are opaque here; it is only carried inside a {@link zzlk}.
 */
public class zzku {
}
