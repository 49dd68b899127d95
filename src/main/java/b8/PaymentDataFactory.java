package b8;

import com.welrira.ui.activity.dialogs.ParkingPaymentData;

import o0.LocationInfo;

/**
 * Builds the data of the parking payment dialog for a provider's zone at a location. No payment
 * options are known locally (as guidance.PaymentDataFactory), so the dialog starts with none.
 */
public final class PaymentDataFactory {
    private PaymentDataFactory() {
    }

    public static ParkingPaymentData create(String providerId, String zoneId, LocationInfo location) {
        return guidance.PaymentDataFactory.create(providerId, zoneId, null);
    }
}
