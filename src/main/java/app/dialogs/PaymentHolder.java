package app.dialogs;

/** Holds the screen a payment dialog belongs to; {@link #target} is null when no purchase should restart. */
public class PaymentHolder {
    public PaymentTarget target;

    public PaymentHolder(PaymentTarget target) {
        this.target = target;
    }
}
