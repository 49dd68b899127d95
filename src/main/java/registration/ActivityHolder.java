package registration;

import com.welrira.registration.RegistrationActivity;

import java.util.Stack;

import debug.DebugLog;

/**
 * Holds the registration activity and follows its step stack: each change is logged, and when the
 * last step is gone the flow has nothing left to show, so the registration is closed.
 */
public final class ActivityHolder implements NavigationListener {

    public final RegistrationActivity activity;

    public ActivityHolder(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStepsChanged(Stack steps) {
        DebugLog.log("RA sC " + steps);
        if (steps.isEmpty()) {
            activity.onCloseRequested();
        }
    }
}
