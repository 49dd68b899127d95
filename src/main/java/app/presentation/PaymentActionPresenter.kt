package app.presentation

import app.model.HelpEntry
import app.payment.PaymentOption

/**
 * The screen that shows a service's payment options (GeneralServiceDetailsActivity and its
 * subclasses): it is told the user's choice, a cancel, or a help entry to open.
 */
interface PaymentActionPresenter {
    /** Whether the screen must always show a negative (cancel) button. */
    fun shouldForceNegativeButton(): Boolean

    /** The user picked a payment option. */
    fun onPaymentOptionSelected(paymentOption: PaymentOption)

    /** The user cancelled the choice. */
    fun onCancel()

    /** Opens a help entry (a link, or the regulations screen when it has none). */
    fun openHelpEntry(helpEntry: HelpEntry?)
}
