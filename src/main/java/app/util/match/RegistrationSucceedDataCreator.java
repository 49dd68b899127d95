/*
 * Parcelable.Creator that rebuilds RegistrationSucceedData by reading the fields in the exact
 * order that writeToParcel writes them. userId, userPass, the auth token and the Intent must all
 * be present; a null in any of them throws NullPointerException.
 */
package app.util.match;

import app.support.ParcelableChunk;
import kotlin.jvm.internal.Intrinsics;
import app.model.Notice;
import app.model.PackageOffer;
import app.util4.AppHelpers;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class RegistrationSucceedDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Notice greetingData = null;
        String userId = parcel.readString();
        Intrinsics.checkNotNull(userId);
        String userPass = parcel.readString();
        Intrinsics.checkNotNull(userPass);
        String registrationMessage = parcel.readBoolean() ? parcel.readString() : null;
        // A leading byte of 1 marks a present offer, which is parsed from the next chunk; any
        // other byte gives null.
        PackageOffer availablePackages = parcel.readByte() == 1 ? PackageOffer.parse(ParcelableChunk.fromParcel(parcel)) : null;
        String authTokenSet = parcel.readString();
        Intrinsics.checkNotNull(authTokenSet);
        Parcelable readTypedParcelable = AppHelpers.readTypedParcelable(parcel, Intent.class.getClassLoader(), Intent.class);
        Intrinsics.checkNotNull(readTypedParcelable);
        Intent intent = (Intent) readTypedParcelable;

        // The notice uses the same presence byte, and a null chunk also leaves it null.
        if (parcel.readByte() == 1) {
            ParcelableChunk parcelableChunk = ParcelableChunk.fromParcel(parcel);
            if (parcelableChunk != null) {
                greetingData = new Notice(parcelableChunk.getChunk(), 1);
            }
        }

        return new RegistrationSucceedData(userId, userPass, registrationMessage, availablePackages, authTokenSet, intent, greetingData);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator.
        return new RegistrationSucceedData[i];
    }
}
