package parking;

/**
 * What the user chose in the parking payment sheet. The order is the one the map's event handler
 * dispatches on: paying opens the payment intent, dismissing only closes the sheet.
 */
public enum ParkingPaymentOption {
    PAY_FOR_PARKING,
    DISMISS
}
