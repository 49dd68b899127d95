package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the PZU statistics colour legend ("legend.colors"): the colour, the lower bound of
 * its range as a fraction (0.35 = 35%), a note and the label shown next to it.
 */
public class ColorMappingParcelable implements Parcelable {

    public static final Creator<ColorMappingParcelable> CREATOR = new Creator<ColorMappingParcelable>() {
        @Override
        public ColorMappingParcelable createFromParcel(Parcel in) {
            return new ColorMappingParcelable(in);
        }

        @Override
        public ColorMappingParcelable[] newArray(int size) {
            return new ColorMappingParcelable[size];
        }
    };

    /** The colour (ARGB), used as a colour filter on the legend icon. */
    public final int color;
    /** The lower bound of the range, as a fraction of 1. */
    public final float threshold;
    public final String note;
    public final String label;

    public ColorMappingParcelable(int color, float threshold, String note, String label) {
        this.color = color;
        this.threshold = threshold;
        this.note = note;
        this.label = label;
    }

    public ColorMappingParcelable(Parcel in) {
        this.color = in.readInt();
        this.threshold = in.readFloat();
        this.note = in.readString();
        this.label = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(color);
        dest.writeFloat(threshold);
        dest.writeString(note);
        dest.writeString(label);
    }
}
