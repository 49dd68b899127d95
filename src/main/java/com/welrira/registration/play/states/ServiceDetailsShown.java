package com.welrira.registration.play.states;

import android.os.Bundle;

/**
 * Registration state: the details of a service offered during registration are shown; extras
 * hold the service data the details screen is opened with (may be null).
 */
public final class ServiceDetailsShown {

    public final Bundle extras;

    public ServiceDetailsShown(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return "ServiceDetailsShown(extras=" + extras + ")";
    }
}
