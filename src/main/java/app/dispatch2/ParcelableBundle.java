/*
 * Wraps a Bundle so it can travel in a Parcel using the safe-parcel format. Only the bundle is
 * written, as field 2 inside an object header. The metadata map is never written, so it is lost
 * when the object is parcelled.
 */
package app.dispatch2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Map;
import parcels.IndexedCreator;

public final class ParcelableBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new IndexedCreator(8);
    public final Bundle bundle;
    public Map<String, String> metadata;

    public ParcelableBundle(Bundle bundle) {
        super();
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The offset returned here must be passed to finishObjectHeader, which then fills in the
        // total length once the fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, this.bundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
