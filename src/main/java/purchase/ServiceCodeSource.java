package purchase;

/**
 * Where a service code entry came from. Only the source the app names here is listed: the service code screen.
 */
public enum ServiceCodeSource {
    SERVICE_CODE
}
