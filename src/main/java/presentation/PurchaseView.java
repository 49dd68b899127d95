package presentation;

import app.model.HelpEntry;
import app.model.SmsServicePackage;
import app.billing.PurchaseMode;
import app.payment.PaymentOption;

/**
 * The screen a purchase presenter drives: shows progress, the package being bought, payment
 * failures and service dialogs, and takes the user's payment option and help choices.
 */
public interface PurchaseView {

    /** Whether the purchase runs inside the registration flow. */
    boolean isRegistrationFlow();

    void showPaymentFailure(SmsServicePackage servicePackage, Integer messageId, String message, boolean unknownSmsStatus);

    void showServiceDialog(SmsServicePackage servicePackage, Integer messageId, String message, boolean showActivation, boolean unknownSmsStatus);

    void onPendingPurchase(SmsServicePackage servicePackage, String reason, boolean unknownSmsStatus);

    void showProgress(boolean inProgress);

    void showPurchasePresentation(SmsServicePackage servicePackage, PurchaseMode presentationType);

    void onPaymentOptionSelected(PaymentOption paymentOption);

    void onHelpEntryClicked(HelpEntry helpEntry);
}
