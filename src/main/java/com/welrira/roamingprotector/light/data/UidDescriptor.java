/*
 * Pairs a package name with a uid and lets the pair travel in a Parcel. writeToParcel writes the
 * name and then the uid, and the Parcel constructor reads them back in that same order, so the two
 * must change together. CREATOR is the factory the platform looks up when it rebuilds instances.
 */
package com.welrira.roamingprotector.light.data;

import android.os.Parcel;
import android.os.Parcelable;

import e.g.P.a.b.UidDescriptorCreator;

public class UidDescriptor implements Parcelable {

	public final String packageName;

	public final int uid;

	public UidDescriptor(final String packageName, final int uid) {
		this.packageName = packageName;
		this.uid = uid;
	}

	// restores the fields in the order written by writeToParcel
	public UidDescriptor(final Parcel source, final UidDescriptorCreator creator) {
		this.packageName = source.readString();
		this.uid = source.readInt();
	}

	public static final Creator<UidDescriptor> CREATOR = new UidDescriptorCreator();

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public String toString() {
		// Example: package "com.example.app" with uid 10123 gives "com.example.app_10123".
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(this.packageName);
		stringBuilder.append("_");
		stringBuilder.append(this.uid);
		return stringBuilder.toString();
	}

	@Override
	public void writeToParcel(final Parcel destination, final int flags) {
		destination.writeString(this.packageName);
		destination.writeInt(this.uid);
	}
}
