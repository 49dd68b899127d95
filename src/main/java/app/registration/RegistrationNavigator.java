/*
 * Empty interface that PlayRegistrationController implements without gaining any methods.
 */
package app.registration;

public interface RegistrationNavigator {
}
