/*
 * Carries the five help-page strings across a parcel. writeToParcel and the Parcel constructor use
 * one fixed field order, and that order is the only link between them.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The help page of the PZU driving statistics, as passed to PzuHelpActivity and
 * PzuHtmlHelpActivity ("help.page.data"): the policy and PZU page links, the texts explaining
 * lawful and smooth driving, and the disclaimer (HTML).
 */
public class PzuUBIHelpPageParcelable implements Parcelable {

    /**
     * Used when the page is read back from Intent extras; it goes through the Parcel constructor,
     * and newArray gives typed arrays for parcelled lists.
     */
    public static final Creator<PzuUBIHelpPageParcelable> CREATOR = new Creator<PzuUBIHelpPageParcelable>() {
        @Override
        public PzuUBIHelpPageParcelable createFromParcel(Parcel in) {
            return new PzuUBIHelpPageParcelable(in);
        }

        @Override
        public PzuUBIHelpPageParcelable[] newArray(int size) {
            return new PzuUBIHelpPageParcelable[size];
        }
    };

    /**
     * Any of these strings may be null, because writeString and readString carry null through
     * unchanged.
     */
    public final String policyUrl;
    public final String pzuPageUrl;
    public final String lawfulDrivingText;
    public final String smoothDrivingText;
    public final String disclaimerHtml;

    public PzuUBIHelpPageParcelable(String policyUrl, String pzuPageUrl, String lawfulDrivingText,
            String smoothDrivingText, String disclaimerHtml) {
        this.policyUrl = policyUrl;
        this.pzuPageUrl = pzuPageUrl;
        this.lawfulDrivingText = lawfulDrivingText;
        this.smoothDrivingText = smoothDrivingText;
        this.disclaimerHtml = disclaimerHtml;
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. Swapping two reads
     * would swap their values after a round trip, so the policy link would show as the PZU page
     * link.
     */
    public PzuUBIHelpPageParcelable(Parcel in) {
        this.policyUrl = in.readString();
        this.pzuPageUrl = in.readString();
        this.lawfulDrivingText = in.readString();
        this.smoothDrivingText = in.readString();
        this.disclaimerHtml = in.readString();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, so a change here needs the same change in the Parcel
        // constructor.
        dest.writeString(policyUrl);
        dest.writeString(pzuPageUrl);
        dest.writeString(lawfulDrivingText);
        dest.writeString(smoothDrivingText);
        dest.writeString(disclaimerHtml);
    }
}
