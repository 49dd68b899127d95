package m3;

/** Keeps the paid parking zone the user is in (paymentInfo), or null outside paid zones. */
public final class PaymentManager {
    public volatile PaymentInfo paymentInfo;
}
