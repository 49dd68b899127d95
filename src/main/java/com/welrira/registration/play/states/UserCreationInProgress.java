package com.welrira.registration.play.states;

import android.os.Bundle;

/**
 * Registration state: the user account is being created; bundle carries the event data the
 * creation continues with, or null when there is nothing to continue.
 */
public final class UserCreationInProgress {

    public final Bundle bundle;

    public UserCreationInProgress(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public String toString() {
        return "UserCreationInProgress(bundle=" + bundle + ")";
    }
}
