package offers;

import dialogs.ChoiceDialog;

/**
 * One offer row of a {@link ChoiceDialog}; {@link #offer} is the value a click picks.
 */
public final class OfferRow {
    public final Object offer;

    public OfferRow(Object offer) {
        this.offer = offer;
    }

    /** A click on row: gives its offer to the dialog's listener (when set) and closes the dialog. */
    public static void handleClick(ChoiceDialog dialog, OfferRow row) {
        ChoiceDialog.Listener listener = dialog.listener;
        if (listener != null) {
            listener.onChoice(row.offer);
        }
        dialog.dismissAllowingStateLoss();
    }
}
