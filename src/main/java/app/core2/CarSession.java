package app.core2;

/**
 * The device's registration with the app's servers as other components see it through Koin.
 * RegistrationStore is the implementation; callers that need the registration state cast to it.
 */
public interface CarSession {

    /** Refreshes what the session shows; by default there is nothing to refresh. */
    default void update() {
    }
}
