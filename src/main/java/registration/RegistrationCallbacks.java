/*
 * Callbacks for the outcome of a registration: cancellation, an error message, a success result,
 * or an authenticated resource.
 */
package registration;

import messages.ResourceException;
import app.util.match.RegistrationSucceedData;

public interface RegistrationCallbacks {

    void onCancelled();

    void onError(String error);

    void onResult(RegistrationSucceedData result);

    void onAuthenticated(ResourceException resource);
}
