package payment;

/**
 * A payment action that is logged. Only the action the app names is listed: paying for parking.
 */
public enum PaymentAction {
    PAY_FOR_PARKING
}
