package com.welrira.ui.activity;

import android.content.DialogInterface;

import app.dialogs.PoiList;
import app.dialogs.ServiceEventListener;
import app.model.PackageOffer;

/**
 * What the popups shown over a fragment host activity tell it (ExternalFragmentHostActivity): the
 * service-offer and roaming popups ({@link ServiceEventListener}, {@link PoiList}) under the names
 * the host implements them by, plus the click listener of its error dialogs.
 */
public interface ExternalHostCallbacks extends ServiceEventListener, PoiList {

    /** The roaming reminder was answered or dismissed. */
    void onRequestCancelled();

    /** The roaming reminder let the host go on. */
    void onRequestStarted();

    /** A popup closed; {@code grantAcknowledged} asks the screen to close with it. */
    void onRequestFinished(Integer requestCode, boolean grantAcknowledged);

    /** A popup asked to go back when {@code enable}. */
    void onStateChanged(boolean enable);

    /** A data package offer was picked, or null when the list of services was asked for. */
    void onOfferSelected(PackageOffer offer);

    /** The positive button of the host's error dialogs. */
    DialogInterface.OnClickListener createDialogClickListener();

    @Override
    default void onRoamingHandled() {
        onRequestCancelled();
    }

    @Override
    default void proceed() {
        onRequestStarted();
    }

    @Override
    default void onPopupClosed(int popupId, boolean closeScreen) {
        onRequestFinished(popupId, closeScreen);
    }

    @Override
    default void onBackRequested(boolean flag) {
        onStateChanged(flag);
    }

    @Override
    default void onServiceOfferSelected(PackageOffer offer) {
        onOfferSelected(offer);
    }
}
