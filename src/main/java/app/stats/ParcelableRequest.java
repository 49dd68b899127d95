package app.stats;

import app.model.IdentifierList;
import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper around an IdentifierList; CREATOR rebuilds it from a Parcel through
 * ParcelableCreator with kind 5.
 */
public final class ParcelableRequest extends ParcelableItemList {

    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ParcelableCreator(5);

    public ParcelableRequest(IdentifierList identifierList) {
        super(identifierList);
    }

    public ParcelableRequest(Parcel parcel, Class<?> cls) {
        super(parcel, cls);
    }
}
