package registration;

/**
 * Where a service code entry came from. Only the source the app names here is listed: registration.
 */
public enum ServiceCodeSource {
    REGISTRATION
}
