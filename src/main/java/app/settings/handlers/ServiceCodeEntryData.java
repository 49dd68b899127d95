/*
 * A Parcelable holding the parts of a service code answer: info URL, variant, message, action,
 * popup dialog and agreements data. The Parcel constructor and writeToParcel must keep the same
 * order: three strings, then one int, then a ParcelableChunk for the popup and one for the
 * agreements data. Changing the order on one side only would shift every later field. toString
 * lists the fields for debugging.
 */
package app.settings.handlers;

import app.model.PopupDialog;
import app.model.TaggedInfo;
import app.support.ParcelableChunk;
import flexbox.FlexParcelCreator;
import debug.DebugFormat;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceCodeEntryData implements Parcelable {
    public static final Parcelable.Creator<ServiceCodeEntryData> CREATOR = new FlexParcelCreator(12);
    public final TaggedInfo agreementsData;
    public final Integer action;
    public final String infoUrl;
    public final String message;
    public final PopupDialog popup;
    public final String variant;

    public ServiceCodeEntryData(Parcel parcel) {
        this.infoUrl = parcel.readString();
        this.variant = parcel.readString();
        this.message = parcel.readString();
        // action never reads back as null. A null action is written as 0 and so comes back as 0.
        this.action = Integer.valueOf(parcel.readInt());
        // The popup chunk is read before the agreements chunk, matching the write order.
        this.popup = PopupDialog.fromChunk(ParcelableChunk.fromParcel(parcel));
        ParcelableChunk chunk = ParcelableChunk.fromParcel(parcel);
        // A missing agreements chunk leaves agreementsData null. Otherwise the chunk is wrapped in
        // a TaggedInfo with 0, just as ServiceCodePresenter.handleResponse builds it.
        this.agreementsData = chunk != null ? new TaggedInfo(chunk.getChunk(), 0) : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ServiceCodeEntryData{action=");
        sb2.append(this.action);
        sb2.append(", infoUrl='");
        sb2.append(this.infoUrl);
        sb2.append("', variant='");
        sb2.append(this.variant);
        sb2.append("', popup=");
        sb2.append(this.popup);
        sb2.append(", agreementsData=");
        sb2.append(this.agreementsData);
        sb2.append(", message='");
        return DebugFormat.finish(sb2, this.message, "'}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int intValue;
        parcel.writeString(this.infoUrl);
        parcel.writeString(this.variant);
        parcel.writeString(this.message);
        Integer num = this.action;
        // For example, action null writes 0 and action 3 writes 3, so a null and a 0 cannot be
        // told apart after a round trip.
        if (num != null) {
            intValue = num.intValue();
        } else {
            intValue = 0;
        }
        parcel.writeInt(intValue);
        parcel.writeParcelable(ParcelableChunk.wrap(this.popup), 0);
        parcel.writeParcelable(ParcelableChunk.wrap(this.agreementsData), 0);
    }
}
