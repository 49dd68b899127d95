/*
 * Rebuilds PaymentOption objects from parcels written by PaymentOption.writeToParcel, and makes
 * typed arrays for the Parcelable framework.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.chunk.DataChunk;

import app.model.PayMethodOption;

import app.support.ParcelableChunk;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "parcel");
        ParcelableChunk parcelableChunk = ParcelableChunk.fromParcel(in);
        PayMethodOption payMethodOption = null;
        // A null chunk leaves the method null.
        if (parcelableChunk != null) {
            DataChunk chunk = parcelableChunk.getChunk();
            payMethodOption = new PayMethodOption(chunk);
        }
        PayMethodOption payMethodOption2 = payMethodOption;
        // Throws NullPointerException when the chunk was null, so an option is never created
        // without a method.
        Intrinsics.checkNotNullExpressionValue(payMethodOption2, "unwrap(...)");
        return new PaymentOption(payMethodOption2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The array is typed as PaymentOption[] so that Parcel array reads produce the right
        // element type.
        return new PaymentOption[size];
    }
}
