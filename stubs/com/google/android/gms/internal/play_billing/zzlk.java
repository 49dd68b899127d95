package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the Play Billing library's telemetry log event (play-billing internals are not
 * available to this build): client information plus one of an error, a response or another event.
 * Built with {@link #zzc()}.
 */
public class zzlk {
    public final zzku clientInfo;
    public final zzkd error;
    public final zzjz response;
    public final zzlq event;

    zzlk(zzku clientInfo, zzkd error, zzjz response, zzlq event) {
        this.clientInfo = clientInfo;
        this.error = error;
        this.response = response;
        this.event = event;
    }

    /** Returns a new builder. */
    public static zzli zzc() {
        return new zzli();
    }
}
