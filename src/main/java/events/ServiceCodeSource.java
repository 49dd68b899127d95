package events;

/**
 * Where a registration analytics event of the entry screen comes from: the registration.
 */
public enum ServiceCodeSource {
    REGISTRATION
}
