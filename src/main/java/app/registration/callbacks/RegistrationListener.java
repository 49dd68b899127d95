/*
 * Receives registration progress: a numbered step with its ActivityResult, and the
 * RegistrationActivity once it is ready.
 */
package app.registration.callbacks;

import com.welrira.registration.RegistrationActivity;

import result.ActivityResult;

public interface RegistrationListener {
    void onStep(int i, ActivityResult result);

    void onActivityReady(RegistrationActivity activity);
}
