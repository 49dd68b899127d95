/*
 * Abstract base that adds no members to RegistrationBaseFragment, so subclasses inherit it
 * unchanged.
 */
package app.base;

import app.registration.RegistrationBaseFragment;

public abstract class BaseViewModel extends RegistrationBaseFragment {
}
