package parcels;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.dispatch2.ParcelableBundle;

/**
 * Parcelable.Creator for the app's safe-parcel classes (written with SafeParcelWriter: an object
 * header, then numbered fields); the kind given to the constructor says which class it rebuilds.
 * Fields it does not know are skipped, so newer writers stay readable.
 */
@SuppressWarnings("rawtypes")
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 8: {
                // ParcelableBundle writes only field 2, the bundle.
                int end = SafeParcelReader.validateObjectHeader(in);
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    if (SafeParcelReader.getFieldId(header) == 2) {
                        bundle = SafeParcelReader.createBundle(in, header);
                    } else {
                        SafeParcelReader.skipUnknownField(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new ParcelableBundle(bundle);
            }
            default:
                throw new IllegalStateException("Unknown safe-parcel kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 8:
                return new ParcelableBundle[size];
            default:
                throw new IllegalStateException("Unknown safe-parcel kind " + this.kind);
        }
    }
}
