package com.welrira.ui.activity.menus.stats;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A PNG image carried in a parcel (the PZU drive card picture): the encoded bytes and the image
 * size in pixels.
 */
public class PngImageParcelable implements Parcelable {

    public static final Creator<PngImageParcelable> CREATOR = new Creator<PngImageParcelable>() {
        @Override
        public PngImageParcelable createFromParcel(Parcel in) {
            return new PngImageParcelable(in);
        }

        @Override
        public PngImageParcelable[] newArray(int size) {
            return new PngImageParcelable[size];
        }
    };

    /** The PNG-encoded image; may be null. */
    public final byte[] bytes;
    public final int width;
    public final int height;

    public PngImageParcelable(byte[] bytes, int width, int height) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }

    public PngImageParcelable(Parcel in) {
        this.bytes = in.createByteArray();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    /** Decodes the image, or returns null when there are no bytes or they are not an image. */
    public Bitmap toBitmap() {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(bytes);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
