/*
 * Holds an email address and a copy-to-self flag, compared by value and passed through a Parcel.
 * The Parcel constructor must read the string and then the byte, in the same order writeToParcel
 * writes them.
 */
package com.welrira.ui.activity.menus;

import kotlin.jvm.internal.Intrinsics;

import parcels.ParcelCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

public class PostEmailStoredData implements Parcelable {
    public final String email;
    public final boolean copyToSelf;

    public PostEmailStoredData(String email, boolean copyToSelf) {
        this.email = email;
        this.copyToSelf = copyToSelf;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (!(o instanceof PostEmailStoredData)) {
            return false;
        } else {
            PostEmailStoredData that = (PostEmailStoredData)o;
            // Null-safe comparison, so two instances with null emails and the same flag are equal.
            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else {
                return this.copyToSelf == that.copyToSelf;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: a null email with copyToSelf true gives 0 * 31 + 1 = 1.
        int result = this.email != null ? this.email.hashCode() : 0;
        result = result * 31 + (this.copyToSelf ? 1 : 0);
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
        // Stored as one byte; the reader treats any nonzero byte as true.
        dest.writeByte((byte)(this.copyToSelf ? 1 : 0));
    }

    public static final Creator<PostEmailStoredData> CREATOR = new ParcelCreatorFactory(12);

    public PostEmailStoredData(Parcel in) {
        this.email = in.readString();
        this.copyToSelf = in.readByte() != 0;
    }

}
