/*
 * Parcelable value object wrapping one int, compared and hashed by that value; the parcel
 * constructor and writeToParcel read and write that single int in the same order.
 */
package app.permission;

import android.os.Parcel;
import android.os.Parcelable;

import flexbox.FlexParcelCreator;

public final class ContextExtra implements Parcelable {
    public static final Creator<ContextExtra> CREATOR = new FlexParcelCreator(15);
    public final int value;

    public final int describeContents() {
        return 0;
    }

    public ContextExtra(Parcel parcel) {
        this.value = parcel.readInt();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ContextExtra) || this.value != ((ContextExtra) obj).value) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = (long) this.value;
        // Same formula as Long.hashCode on the widened int: non-negative values hash to
        // themselves, and a negative value v sign-extends so it hashes to ~v, e.g. -1 hashes to 0.
        return (int) (j ^ (j >>> 32));
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.value);
    }

    public ContextExtra(int i) {
        this.value = i;
    }
}
