package payment;

import android.content.Intent;

import androidx.databinding.ObservableField;

import com.welrira.ui.activity.dialogs.ParkingPaymentData;

/**
 * The parking payment step of the map screen: holds the payment options offered for the current
 * parking zone, logs the payment app that was started (or the store page offered to install it)
 * and ends the payment step. ParkingPaymentFragment and the payment operators layout bind to it.
 */
public interface PaymentService {

    /** The options of the current zone; null while no payment is in progress. */
    ObservableField<ParkingPaymentData> getParkingPaymentData();

    /** Records that action was taken with intent (the payment app run, or its install page). */
    void logPaymentAction(PaymentAction action, Intent intent);

    /** Ends the payment step once the user picked an option. */
    void finishPayment();
}
