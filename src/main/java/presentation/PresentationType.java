package presentation;

/**
 * How a service package is presented to the user in the purchase flow, passed between screens by
 * name. Only the type the app names is listed: a purchase (also the default).
 */
public enum PresentationType {
    PURCHASE
}
