package r5;

/** The parking payment dialog (parking.ParkingPaymentDialog) as the map buttons open it. */
public class PaymentDialogFragment extends parking.ParkingPaymentDialog {
}
