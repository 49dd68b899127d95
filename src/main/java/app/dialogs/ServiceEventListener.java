package app.dialogs;

import app.model.PackageOffer;

/**
 * Answers of the roaming and service-offer popups shown over an activity: a popup closing (and
 * whether the screen should close with it), a data package offer being picked (null when the user
 * asked for the list of services instead) and a request to go back.
 */
public interface ServiceEventListener {
    void onPopupClosed(int popupId, boolean closeScreen);

    void onServiceOfferSelected(PackageOffer offer);

    void onBackRequested(boolean flag);
}
