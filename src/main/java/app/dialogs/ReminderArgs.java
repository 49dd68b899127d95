/*
 * Parcelable value carried into ReminderDialogFragment. It holds whether the dialog came from
 * settings, a string resource code for its text, and an optional setting key for its checkbox.
 * writeToParcel writes flag, code and payload in that order, and the parcel constructor must read
 * them back in the same order.
 */
package app.dialogs;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import flexbox.FlexParcelCreator;
import app.permission.PlatformCompat;
import app.settings.prefs.SettingKey2;
import app.support.DateFormatter;

public final class ReminderArgs implements Parcelable {
    public static final Parcelable.Creator<ReminderArgs> CREATOR = new FlexParcelCreator(18);
    public final boolean fromSettings;
    public final int code;
    public final SettingKey2 payload;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof ReminderArgs)) {
            return false;
        } else {
            ReminderArgs that = (ReminderArgs) other;
            if (this.fromSettings != that.fromSettings) {
                return false;
            } else if (this.code != that.code) {
                return false;
            } else {
                // Flag and code are compared first; the payload is compared only when both match.
                return DateFormatter.areEqual(this.payload, that.payload);
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The boolean is written as a single byte, 1 or 0. On reading, any non-zero byte becomes
        // true.
        parcel.writeByte((byte)(this.fromSettings ? 1 : 0));
        parcel.writeInt(this.code);
        parcel.writeSerializable(this.payload);
    }

    public ReminderArgs(Parcel parcel) {
        super();
        boolean flag = false;
        if (parcel.readByte() != 0) {
            flag = true;
        }

        this.fromSettings = flag;
        this.code = parcel.readInt();
        // On API 33 and later, the read goes through PlatformCompat with SettingKey2's class
        // loader. Earlier versions use the untyped readSerializable.
        if (Build.VERSION.SDK_INT >= 33) {
            this.payload = (SettingKey2)PlatformCompat.readSerializableFromParcel(parcel, SettingKey2.class.getClassLoader());
        } else {
            this.payload = (SettingKey2)parcel.readSerializable();
        }

    }

    public ReminderArgs(boolean fromSettings, int code, SettingKey2 payload) {
        this.fromSettings = fromSettings;
        this.code = code;
        this.payload = payload;
    }
}
