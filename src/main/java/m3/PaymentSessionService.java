package m3;

/** The session part of the bound core service that the parking payment screens reach. */
public final class PaymentSessionService {
    public final PaymentManager paymentManager = new PaymentManager();
}
