package com.google.firebase.dynamiclinks.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Stand-in for Firebase Dynamic Links' internal DynamicLinkData (firebase-dynamic-links is not
 * served to this build): the deep link carried in an intent's
 * "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA" extra, parcelled as a single string.
 */
public class DynamicLinkData implements SafeParcelable {
    public static final Parcelable.Creator<DynamicLinkData> CREATOR = new Parcelable.Creator<DynamicLinkData>() {
        @Override
        public DynamicLinkData createFromParcel(Parcel in) {
            return new DynamicLinkData(in.readString());
        }

        @Override
        public DynamicLinkData[] newArray(int size) {
            return new DynamicLinkData[size];
        }
    };

    /** The deep link, or null. */
    public final String uriString;

    public DynamicLinkData(String uriString) {
        this.uriString = uriString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uriString);
    }
}
