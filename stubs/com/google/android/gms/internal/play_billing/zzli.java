package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the builder of the Play Billing library's telemetry log event (play-billing
 * internals are not available to this build); see {@link zzlk}.
 */
public class zzli {
    private zzku clientInfo;
    private zzkd error;
    private zzjz response;
    private zzlq event;

    /** Sets the client information. */
    public zzli zzo(zzku clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    /** Sets the billing error. */
    public zzli zzm(zzkd error) {
        this.error = error;
        return this;
    }

    /** Sets the billing response. */
    public zzli zza(zzjz response) {
        this.response = response;
        return this;
    }

    /** Sets another event. */
    public zzli zzp(zzlq event) {
        this.event = event;
        return this;
    }

    /** Builds the log event. */
    public zzlk zzf() {
        return new zzlk(clientInfo, error, response, event);
    }
}
