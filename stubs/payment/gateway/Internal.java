package payment.gateway;

/**
 * Stand-in for a marker annotation of the Przelewy24 (P24) payment SDK, a payment gateway that is
 * not part of this build; it tags the SDK's internal classes and carries no behaviour.
 */
public @interface Internal {
}
