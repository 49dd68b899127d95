/*
 * Abstract base that combines RegistrationBaseActivity with the OnStepChangedListener contract and
 * declares no members of its own.
 */
package app.registration;

import app.permission.OnStepChangedListener;
import registration.RegistrationBaseActivity;

public abstract class RegistrationBaseFragment extends RegistrationBaseActivity implements OnStepChangedListener {
}
