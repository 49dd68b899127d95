/*
 * Carries a roaming flag, a level and a SettingKey2 through a Parcel. The flag is written as a
 * byte, the level as an int, and the key as a Serializable, in that order, and the Parcel
 * constructor reads them back in the same order. equals compares all three fields.
 */
package com.welrira.ui.activity.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import app.settings.prefs.SettingKey2;

public class RoamingDialogParams implements Parcelable {
	public static final Creator<RoamingDialogParams> CREATOR = new ParcelCreatorFactory(10);

	public final boolean enabled;

	public final int level;

	public final SettingKey2 info;

	public RoamingDialogParams(boolean enabled, int level, SettingKey2 info) {
		this.enabled = enabled;
		this.level = level;
		this.info = info;
	}

	public RoamingDialogParams(Parcel in) {
		this.enabled = in.readByte() != 0;
		this.level = in.readInt();
		// On API 33 and later, the typed readSerializable checks the result against SettingKey2.
		// Older versions use the untyped call and a cast.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			this.info = in.readSerializable(SettingKey2.class.getClassLoader(), SettingKey2.class);
		} else {
			this.info = (SettingKey2) in.readSerializable();
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// true is written as 1 and false as 0. The constructor reads any nonzero byte as true.
		dest.writeByte((byte) (this.enabled ? 1 : 0));
		dest.writeInt(this.level);
		// The key must be Serializable to go through this call.
		dest.writeSerializable(this.info);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (!(o instanceof RoamingDialogParams)) {
			return false;
		}
		RoamingDialogParams p = (RoamingDialogParams) o;
		if (this.enabled != p.enabled) {
			return false;
		}
		if (this.level != p.level) {
			return false;
		}
		// The key is compared null-safely, so two params with a null key and the same flag and
		// level are equal.
		if (!Intrinsics.areEqual(this.info, p.info)) {
			return false;
		}
		return true;
	}
}
