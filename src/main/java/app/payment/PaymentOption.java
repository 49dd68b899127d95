/*
 * Wraps one payment method option as a Parcelable. Equality, hashing and text all go through the
 * wrapped method. Parceling writes the method as a ParcelableChunk, which PaymentOptionCreator
 * unwraps.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.PayMethodOption;

import app.support.ParcelableChunk;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOption implements Parcelable {
    public static final PaymentOptionCreator CREATOR = new PaymentOptionCreator();
    public final PayMethodOption method;

    public PaymentOption(PayMethodOption paymentMethod) {
        this.method = paymentMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentOption)) {
            return false;
        }
        PaymentOption paymentOption = (PaymentOption) obj;
        // Intrinsics.areEqual allows null on either side, so two options with null methods compare
        // equal.
        if (!Intrinsics.areEqual(this.method, paymentOption.method)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This assumes method is non-null; a null method throws here even though equals tolerates
        // it.
        return this.method.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentOption(method=" + this.method + ")";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        // A single chunk is written with flags 0. The creator reads back exactly this one value
        // with ParcelableChunk.fromParcel, so both sides must keep this layout.
        dest.writeParcelable(ParcelableChunk.wrap(this.method), 0);
    }

    /** The payment method of this option, whose code tells its type. */
    public final PayMethodOption getType() {
        return this.method;
    }
}
