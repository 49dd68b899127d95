/*
 * Carries a labelled map point with an icon between Android components as a Parcelable value. The
 * location is held as a FixedCoordinate and is written as one packed long, followed by the title,
 * the subtitle and the icon. Equality and hashing cover all four fields.
 */
package com.welrira.ar;

import static kotlin.jvm.internal.Intrinsics.areEqual;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;

import parcels.ParcelCreatorFactory;

import com.welrira.ui.graphics.DrawableKey;

import geo.FixedCoordinate;
import geo.Point2;

public class ARPoint implements  Parcelable {
	public static final Parcelable.Creator<ARPoint> CREATOR = new ParcelCreatorFactory(0);

    public final FixedCoordinate location;
	public final String title;
	public final String subtitle;
	public final DrawableKey icon;

	public ARPoint(Point2 location, String title, String subtitle, DrawableKey icon) {
        this.location = FixedCoordinate.from(location);
        this.title = title;
		this.subtitle = subtitle;
		this.icon = icon;
	}
	
	/**
	 * Must read fields in the same order that writeToParcel writes them, or values are restored
	 * into the wrong fields.
	 */
	public ARPoint(Parcel in) {
		this.location = FixedCoordinate.fromPacked(in.readLong());
		this.title = in.readString();
		this.subtitle = in.readString();
		this.icon = ParcelCompat.readParcelable(in, DrawableKey.class.getClassLoader(), DrawableKey.class);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object aThat) {
		if (this == aThat) return true;
		if (aThat == null) return false;
		if (!(aThat instanceof ARPoint)) return false;
		ARPoint that = (ARPoint)aThat;
		// Kotlin's areEqual is null-safe, so two points whose titles are both null still compare
		// equal here.
		if (!areEqual(this.title, that.title)) return false;
		if (!areEqual(this.subtitle, that.subtitle)) return false;
		if (!areEqual(this.location, that.location)) return false;
		if (!areEqual(this.icon, that.icon)) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Combines the same four fields that equals compares by multiplying by 31 at each step,
		// with null fields counting as 0.
		return 31*(31*(31*(this.title != null ? this.title.hashCode() : 0)
			+ (this.subtitle != null ? this.subtitle.hashCode() : 0))
			+ (this.location != null ? this.location.hashCode() : 0))
			+ (this.icon != null ? this.icon.hashCode() : 0);
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
        // pack() produces the long that the Parcel constructor turns back into a location with
        // FixedCoordinate.fromPacked.
        dest.writeLong(this.location.pack());
		dest.writeString(this.title);
		dest.writeString(this.subtitle);
		dest.writeParcelable(this.icon, flags);
	}
}
