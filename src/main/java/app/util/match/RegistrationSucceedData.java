/*
 * Parcelable value class with seven fields: user id and password, an optional message, an optional
 * package offer, an auth token string, a result Intent and an optional notice. equals, hashCode
 * and toString cover all seven fields. writeToParcel writes them in the order that
 * RegistrationSucceedDataCreator reads them back, so the two must change together.
 */
package app.util.match;

import app.support.ChunkArray;
import kotlin.jvm.internal.Intrinsics;
import app.model.Notice;
import app.model.PackageOffer;
import strings.StringUtils;
import app.util4.AppHelpers;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class RegistrationSucceedData implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR field so that the platform can rebuild
     * instances from a parcel.
     */
    public static final RegistrationSucceedDataCreator CREATOR = new RegistrationSucceedDataCreator();

    public final String userId;
    public final String userPass;
    public final String registrationMessage;
    public final PackageOffer availablePackages;
    public final String authTokenSet;
    public final Intent resultIntent;
    public final Notice greetingData;

    public RegistrationSucceedData(String userId, String userPass, String registrationMessage, PackageOffer packageOffer, String authTokenSet, Intent intent, Notice notice) {
        // Only userId and userPass are checked for null here; the other five values are stored as
        // given.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userPass, "userPass");
        this.userId = userId;
        this.userPass = userPass;
        this.registrationMessage = registrationMessage;
        this.availablePackages = packageOffer;
        this.authTokenSet = authTokenSet;
        this.resultIntent = intent;
        this.greetingData = notice;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationSucceedData)) {
            return false;
        }
        RegistrationSucceedData registrationSucceedData = (RegistrationSucceedData) obj;
        String otherUserId = registrationSucceedData.userId;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.userId, otherUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPass, registrationSucceedData.userPass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registrationMessage, registrationSucceedData.registrationMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availablePackages, registrationSucceedData.availablePackages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authTokenSet, registrationSucceedData.authTokenSet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultIntent, registrationSucceedData.resultIntent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.greetingData, registrationSucceedData.greetingData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field, and a null
        // optional field adds 0. StringUtils.combineHash folds in userPass and authTokenSet. The
        // package offer is hashed by the contents of its chunks array rather than by its identity.
        int hash = StringUtils.combineHash(this.userId.hashCode() * 31, 31, this.userPass);
        String message = this.registrationMessage;
        int hashCode = (hash + (message == null ? 0 : message.hashCode())) * 31;
        ChunkArray chunkArray = this.availablePackages;
        int hash2 = StringUtils.combineHash((hashCode + (chunkArray == null ? 0 : Arrays.hashCode(chunkArray.chunks))) * 31, 31, this.authTokenSet);
        int hashCode2 = (this.resultIntent.hashCode() + hash2) * 31;
        Notice notice = this.greetingData;
        return hashCode2 + (notice != null ? notice.hashCode() : 0);
    }

    public final String toString() {
        return "RegistrationSucceedData(userId=" + this.userId + ", userPass=" + this.userPass + ", registrationMessage=" + this.registrationMessage + ", availablePackages=" + this.availablePackages + ", authTokenSet=" + this.authTokenSet + ", resultIntent=" + this.resultIntent + ", greetingData=" + this.greetingData + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.userId);
        parcel.writeString(this.userPass);
        String message = this.registrationMessage;
        // A boolean presence flag comes before the message, and the message string is written only
        // when the flag is true; the creator reads the flag with readBoolean.
        boolean z = true;
        if (message == null) {
            z = false;
        }
        parcel.writeBoolean(z);
        if (z) {
            parcel.writeString(message);
        }
        // The package offer and the notice go through writeNullableParcelable; the creator expects
        // a leading byte and treats 1 as present.
        AppHelpers.writeNullableParcelable(parcel, this.availablePackages);
        // Must be non-null for the parcel to be read back, because the creator rejects a null
        // token.
        parcel.writeString(this.authTokenSet);
        // The Intent is written with flags 0, and the creator reads it back with
        // AppHelpers.readTypedParcelable.
        parcel.writeParcelable(this.resultIntent, 0);
        AppHelpers.writeNullableParcelable(parcel, this.greetingData);
    }
}
