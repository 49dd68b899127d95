/*
 * A remembered Bluetooth device: it adds a name to AddressEntry's address and autostart flag. Gson
 * persists it to JSON, and it travels between intents as a Parcelable.
 */
package com.welrira.bluetooth;

import app.parcel.TypedParcelCreator;

import com.google.gson.annotations.SerializedName;

import com.welrira.common.objects.AddressEntry;

import android.os.Parcel;
import android.os.Parcelable;

public class StoredDevice extends AddressEntry implements Parcelable {
    public static final Parcelable.Creator<StoredDevice> CREATOR = new TypedParcelCreator(20);

    /**
     * Gson reads and writes this field under the key a. Renaming the Java field leaves saved JSON
     * unchanged, but changing the annotation does not.
     */
    @SerializedName("a")
    private String name;

    public StoredDevice(String name, String address) {
        super(address);
        this.name = name;
    }

    /**
     * Reads name, address and autostart in the exact order writeToParcel writes them, so the two
     * methods must change together.
     */
    public StoredDevice(Parcel in) {
        super(0);
        name = in.readString();
        address = in.readString();
        // Autostart travels as a single byte, and any non-zero value means true.
        autostart = in.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return getAddress() + " | " + name + " | " + isAutostart();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeByte(autostart ? (byte) 1 : (byte) 0);
    }
}
