/*
 * Base type for SSO request fragments; adds nothing to its registration base.
 */
package app.sso;

import app.registration.RegistrationBaseFragment;

public abstract class AbstractSsoRequest extends RegistrationBaseFragment {
}
