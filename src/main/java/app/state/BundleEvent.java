package app.state;

import android.os.Bundle;

/**
 * Event carrying an optional Bundle and a status; when the Bundle is null, StateMachine records
 * the status in an ErrorState unless stopped.
 */
public final class BundleEvent extends StateEvent {

    public final Bundle extras;

    public final StatusInfo status;

    public BundleEvent(final Bundle extras, final StatusInfo status) {
        this.extras = extras;
        this.status = status;
    }
}
