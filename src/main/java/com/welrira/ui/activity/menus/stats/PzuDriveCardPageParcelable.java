/*
 * Holds a drive card page's text fields, enabled flag, time range and optional image as a
 * Parcelable. The constructor copies an image's bytes and size into a PngImageParcelable, and the
 * fields are parcelled in a fixed order that the parcel constructor reads back.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;

import r2.PngImageData;

public class PzuDriveCardPageParcelable implements Parcelable {
    public final String title;
    public final boolean enabled;
    public final PngImageParcelable image;
    public final String subtitle;
    public final String description;
    public final String footer;
    public final long startTime;
    public final long endTime;
    public final String cardNumber;
    public final String cardStatus;
    public final String cardNote;

    public PzuDriveCardPageParcelable(String title, boolean enabled, PngImageData image, String subtitle, String description, String footer, long startTime, long endTime, String cardNumber, String cardStatus, String cardNote) {
        this.title = title;
        this.enabled = enabled;
        // A missing image stays null, and writeParcelable stores a null marker for it, so reading
        // it back also yields null.
        if (image == null) {
            this.image = null;
        } else {
            this.image = new PngImageParcelable(
                    image.bytes,
                    image.width,
                    image.height
            );
        }

        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
        this.startTime = startTime;
        this.endTime = endTime;
        this.cardNumber = cardNumber;
        this.cardStatus = cardStatus;
        this.cardNote = cardNote;
    }

    /**
     * Android finds a Parcelable's creator through this public static CREATOR field when it
     * unparcels the object.
     */
    public static final Creator<PzuDriveCardPageParcelable> CREATOR = new ParcelCreator(6);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // Parcel has no boolean write here, so the flag goes out as one byte, and any non-zero
        // byte reads back as true.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeParcelable(image, flags);
        dest.writeString(subtitle);
        dest.writeString(description);
        dest.writeString(footer);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(cardNumber);
        dest.writeString(cardStatus);
        dest.writeString(cardNote);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; adding or reordering a
     * field means changing both methods together, or every later field is read from the wrong
     * position.
     */
    public PzuDriveCardPageParcelable(Parcel in) {
        title = in.readString();
        enabled = in.readByte() != 0;
        image = ParcelCompat.readParcelable(in, PngImageData.class.getClassLoader(), PngImageParcelable.class);
        subtitle = in.readString();
        description = in.readString();
        footer = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        cardNumber = in.readString();
        cardStatus = in.readString();
        cardNote = in.readString();
    }
}
