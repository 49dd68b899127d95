/*
 * Mutable holder for a registration presenter and its activity; both fields start null.
 */
package registration;

import com.welrira.registration.RegistrationActivity;

import registration.ui.RegistrationPresenter;

public final class RegistrationHolder {

    public RegistrationPresenter account;


    public RegistrationActivity activity;
}
