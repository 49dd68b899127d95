package sms;

/**
 * Why an SMS is requested for a service package. Only the type the app names is listed: registration.
 */
public enum SmsRequestType {
    REGISTRATION
}
