/*
 * Carries two nested Parcelables, a string, a string array, three flags and two ints through a
 * Parcel. writeToParcel and the Parcel constructor use the same field order, which is not the
 * declaration order. If a field is added, it must go in the same position in both methods.
 * Booleans travel as single bytes: 1 for true, 0 for false.
 */
package com.welrira.socialized;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;

import parcels.ParcelCreatorFactory;

public class NicknameEditorParams implements Parcelable {
    public static final Creator<NicknameEditorParams> CREATOR = new ParcelCreatorFactory(7);
    public Parcelable firstParcelable;
    public Parcelable secondParcelable;
    public String text;
    public String[] stringArray;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public int firstInt;
    public int secondInt;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        dest.writeParcelable(this.firstParcelable, parcelableFlags);
        dest.writeParcelable(this.secondParcelable, parcelableFlags);
        dest.writeStringArray(this.stringArray);
        dest.writeInt(this.firstInt);
        dest.writeInt(this.secondInt);
        dest.writeByte((byte) (this.firstFlag ? 1 : 0));
        dest.writeString(this.text);
        dest.writeByte((byte) (this.secondFlag ? 1 : 0));
        dest.writeByte((byte) (this.thirdFlag ? 1 : 0));
    }

    public NicknameEditorParams(Parcel in) {
        // Both nested values are read with this class's loader and Parcelable.class as the
        // expected type. A parcelable that was written as null reads back as null.
        this.firstParcelable = ParcelCompat.readParcelable(in, this.getClass().getClassLoader(), Parcelable.class);
        this.secondParcelable = ParcelCompat.readParcelable(in, this.getClass().getClassLoader(), Parcelable.class);
        // createStringArray gives back null when a null array was written.
        this.stringArray = in.createStringArray();
        this.firstInt = in.readInt();
        this.secondInt = in.readInt();
        this.firstFlag = in.readByte() != 0;
        this.text = in.readString();
        this.secondFlag = in.readByte() != 0;
        this.thirdFlag = in.readByte() != 0;
    }

    /**
     * All fields start at their Java defaults here, and callers fill them in afterwards.
     */
    public NicknameEditorParams() {}
}
