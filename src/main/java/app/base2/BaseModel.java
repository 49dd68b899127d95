/*
 * Abstract subclass of RegistrationBaseFragment that adds no members of its own.
 */
package app.base2;

import app.registration.RegistrationBaseFragment;

public abstract class BaseModel extends RegistrationBaseFragment {
}
