package guidance;

import com.welrira.ui.activity.dialogs.ParkingPaymentData;

import java.util.ArrayList;

import payments.Tariff;

/** Builds the data of the parking payment dialog for the zone the user is in. */
public final class PaymentDataFactory {
    private PaymentDataFactory() {
    }

    /** No payment options are known locally; the dialog gets the zone tariff (null outside a zone). */
    public static ParkingPaymentData create(Object paymentAccount, Object vehicle, Tariff tariff) {
        ParkingPaymentData data = new ParkingPaymentData(new ArrayList<>(), null);
        data.tariff = tariff;
        return data;
    }
}
