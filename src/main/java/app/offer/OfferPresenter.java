package app.offer;

import app.model.HelpEntry;
import app.payment.PaymentOption;
import presentation.PurchaseView;

/**
 * The purchase screen as the service order form drives it: the pay button starts the purchase with
 * the chosen payment option, the licence link opens a help entry ({@link PurchaseView}'s
 * handlers under the names the form calls).
 */
public interface OfferPresenter extends PurchaseView {

    /** Same as {@link #onPaymentOptionSelected}. */
    default void startPurchase(PaymentOption paymentOption) {
        onPaymentOptionSelected(paymentOption);
    }

    /** Same as {@link #onHelpEntryClicked}. */
    default void showHelpEntry(HelpEntry helpEntry) {
        onHelpEntryClicked(helpEntry);
    }
}
