package app.dialogs;

/**
 * A screen a cancelled payment dialog returns to; it restarts the purchase directly (the payment
 * activities, see DialogCancelListener's payment-cancel mode).
 */
public interface PaymentTarget {
}
