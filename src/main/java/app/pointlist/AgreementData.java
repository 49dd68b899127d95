/*
 * Parcelable holder for one Notice and whether it was accepted; accepted starts false and is
 * changed from outside, for example by AgreementItem.
 */
package app.pointlist;

import app.model.Notice;

import app.support.ParcelableChunk;

import flexbox.FlexParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class AgreementData implements Parcelable {
    public static final Creator<AgreementData> CREATOR = new FlexParcelCreator(4);
    public final Notice agreement;
    public boolean accepted;

    public AgreementData(final Notice agreement) {
        this.agreement = agreement;
        this.accepted = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order, notice chunk then accepted byte, has to match the Parcel constructor.
        dest.writeParcelable(ParcelableChunk.wrap(agreement), 0);
        dest.writeByte((byte) (this.accepted ? 1 : 0));
    }

    public AgreementData(final Parcel in) {
        final ParcelableChunk chunk = ParcelableChunk.fromParcel(in);
        // A null chunk gives a null agreement; otherwise the Notice is rebuilt from the chunk's
        // data with 0.
        this.agreement = (chunk != null) ? new Notice(chunk.getChunk(), 0) : null;
        this.accepted = (in.readByte() != 0);
    }
}
