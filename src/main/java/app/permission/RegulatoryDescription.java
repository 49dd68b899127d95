/*
 * Parcelable pair of a header and a body, read by RegulatoryDialogFragment from its arguments.
 */
package app.permission;

import android.os.Parcel;
import android.os.Parcelable;

import flexbox.FlexParcelCreator;

public final class RegulatoryDescription
implements Parcelable {
    public final String body;
    public final String header;
    public static final Parcelable.Creator<RegulatoryDescription> CREATOR = new FlexParcelCreator(14);

    public RegulatoryDescription(String header, String body) {
        this.header = header;
        this.body = body;
    }

    /**
     * Reads header and then body, the same order writeToParcel uses; changing either side alone
     * would swap the two fields.
     */
    public RegulatoryDescription(Parcel parcel) {
        this.header = parcel.readString();
        this.body = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.header);
        parcel.writeString(this.body);
    }
}
