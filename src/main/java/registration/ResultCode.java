package registration;

/**
 * The result the registration flow reports. Only the result the app names here is listed: the marketing screen.
 */
public enum ResultCode {
    MARKETING_SCREEN,
    /** The service code step (code entered or cleared, its dialog opened). */
    SERVICE_CODE
}
