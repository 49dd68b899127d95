/*
 * Parcelable view state that stores an enabled flag alongside the parent's saved state.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.util4.AppHelpers;
import parcels.SavedStateCreator;

public final class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(12);
    public final boolean enabled;
    public final Parcelable superState;

    public SavedState(Parcelable superState, boolean enabled) {
        this.superState = superState;
        this.enabled = enabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the flag as one byte, then the parent state; the Parcel constructor must read
        // them in this same order.
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.superState, 0);
    }

    public SavedState(Parcel parcel) {
        boolean value = true;
        // Any non-zero byte reads back as true.
        if (parcel.readByte() == 0) {
            value = false;
        }
        this.enabled = value;
        this.superState = AppHelpers.readTypedParcelable(parcel, null, Parcelable.class);
    }
}
