package purchase;

/**
 * The result the service purchase flow reports. Only the result the app names here is listed: OK.
 */
public enum ResultCode {
    OK
}
