package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import r2.RecentTripsData;

/**
 * The recent trips page (the "routes" tab) of the PZU driving statistics in parcelable form: its
 * title and the text above the trip list.
 */
public class UBIRecentTripsStatsPageParcelable implements Parcelable {

    public static final Creator<UBIRecentTripsStatsPageParcelable> CREATOR = new Creator<UBIRecentTripsStatsPageParcelable>() {
        @Override
        public UBIRecentTripsStatsPageParcelable createFromParcel(Parcel in) {
            return new UBIRecentTripsStatsPageParcelable(in);
        }

        @Override
        public UBIRecentTripsStatsPageParcelable[] newArray(int size) {
            return new UBIRecentTripsStatsPageParcelable[size];
        }
    };

    public final String title;
    public final String description;

    public UBIRecentTripsStatsPageParcelable(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public UBIRecentTripsStatsPageParcelable(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
    }

    /** The parcelable form of the server's page; null when the server sent no such page. */
    public static UBIRecentTripsStatsPageParcelable fromData(RecentTripsData data) {
        if (data == null) {
            return null;
        }
        return new UBIRecentTripsStatsPageParcelable(data.title, data.description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
    }
}
