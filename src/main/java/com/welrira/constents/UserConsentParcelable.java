/*
 * Holds one consent entry, built either from a ConsentData or from a Parcel, and exposes its
 * title, content and item type through ConsentItem. accepted stays mutable, while
 * initiallyAccepted keeps the value taken at construction, and both are parceled. writeToParcel
 * and the Parcel constructor must stay in step field for field, including the presence byte that
 * guards the optional additionalInfo.
 */
package com.welrira.constents;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import com.welrira.consents.UserCommunicationChannelConsentParcelable;

import java.util.ArrayList;
import java.util.List;

import o0.ConsentConverters;

import p0.ConsentItem;

import r2.ConsentData;

public class UserConsentParcelable implements Parcelable, ConsentItem {

    public static final Parcelable.Creator<UserConsentParcelable> CREATOR = new ParcelCreatorFactory(2);

    public final String id;
    public String title;
    public String content;

    public boolean accepted;

    public final boolean initiallyAccepted;

    public String additionalInfo;

    public final String key;

    public final List channelConsents;

    public UserConsentParcelable(ConsentData consentData) {
        this.id = consentData.id;
        this.title = consentData.title;
        this.content = consentData.content;
        this.accepted = consentData.accepted;
        // Copied from accepted just after it is set, so both start equal.
        this.initiallyAccepted = this.accepted;
        this.additionalInfo = consentData.additionalInfo;
        this.key = consentData.key;
        // The per-channel consents come from the same ConsentData through ConsentConverters.
        this.channelConsents = ConsentConverters.toChannelConsents(consentData);
    }

    @Override // p0.ConsentItem
    public final String getContent() {
        return this.content;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // p0.ConsentItem
    public final int getItemType() {
        return 1;
    }

    @Override // p0.ConsentItem
    public final String getTitle() {
        return this.title;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeByte(this.accepted ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.initiallyAccepted ? (byte) 1 : (byte) 0);
        String info = this.additionalInfo;
        // Writes a presence byte before the optional string: 1 followed by the text, or a lone 0
        // when additionalInfo is null.
        if (info != null) {
            parcel.writeByte((byte) 1);
            parcel.writeString(info);
        } else {
            parcel.writeByte((byte) 0);
        }
        parcel.writeString(this.key);
        parcel.writeParcelableList(this.channelConsents, 0);
    }

    public UserConsentParcelable(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.accepted = parcel.readByte() != 0;
        this.initiallyAccepted = parcel.readByte() != 0;
        // Mirrors the presence byte; on 0 no string is read and additionalInfo stays null.
        if (parcel.readByte() != 0) {
            this.additionalInfo = parcel.readString();
        }
        this.key = parcel.readString();
        // From API 33 the typed readParcelableList overload is used, while earlier versions only
        // take the class loader; both fill a new ArrayList.
        if (Build.VERSION.SDK_INT >= 33) {
            this.channelConsents = parcel.readParcelableList(new ArrayList(), UserCommunicationChannelConsentParcelable.class.getClassLoader(), UserCommunicationChannelConsentParcelable.class);
        } else {
            this.channelConsents = parcel.readParcelableList(new ArrayList(), UserCommunicationChannelConsentParcelable.class.getClassLoader());
        }
    }
}
