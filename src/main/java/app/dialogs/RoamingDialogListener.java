package app.dialogs;

import app.model.PackageOffer;

/**
 * Answers of the roaming warning dialog.
 */
public interface RoamingDialogListener {
    void onRoamingStateChanged(Integer state, boolean detected);

    /** The user picked an offer to buy in the dialog. */
    void onPackageOffer(PackageOffer packageOffer);

    void onRoamingConfirmed(boolean roaming);

    void onRoamingAccepted();
}
