/*
 * Pairs an operator part with a payment-app part, each sent through a Parcel as a
 * DataChunkParcelable wrapper and rebuilt from its chunk. The public constructor rejects null
 * parts. The Parcel constructor does not, so it yields a null part whenever
 * DataChunkParcelable.readFrom returns null. equals and hashCode cover both parts. The two getters
 * return the same fields under operator and payment-app names.
 */
package com.welrira.ui.activity.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import com.welrira.utils.DataChunkParcelable;

import java.util.Objects;

import parking.ParkingPaymentFirstPart;
import parking.ParkingPaymentSecondPart;

public class ParkingPaymentOption implements Parcelable {
    public static final Creator<ParkingPaymentOption> CREATOR = new ParcelCreatorFactory(9);
    public final ParkingPaymentFirstPart firstPart;
    public final ParkingPaymentSecondPart secondPart;

    public ParkingPaymentOption(ParkingPaymentFirstPart firstPart, ParkingPaymentSecondPart secondPart) {
        // Any option built directly in code is guaranteed to hold both parts.
        if (firstPart == null || secondPart == null) {
            throw new NullPointerException();
        }
        this.firstPart = firstPart;
        this.secondPart = secondPart;
    }

    public ParkingPaymentOption(Parcel in) {
        // Reads firstPart and then secondPart, the order writeToParcel wrote them in.
        var dataChunkParcelable = DataChunkParcelable.readFrom(in);
        // This path bypasses the null check in the other constructor, so an option rebuilt from a
        // Parcel can hold null parts.
        this.firstPart = dataChunkParcelable != null ? new ParkingPaymentFirstPart(dataChunkParcelable.getChunk()) : null;
        dataChunkParcelable = DataChunkParcelable.readFrom(in);
        this.secondPart = dataChunkParcelable != null ? new ParkingPaymentSecondPart(dataChunkParcelable.getChunk()) : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each part is written as its own DataChunkParcelable, first part first. The constructor
        // relies on that order.
        dest.writeParcelable(DataChunkParcelable.wrap(this.firstPart), flags);
        dest.writeParcelable(DataChunkParcelable.wrap(this.secondPart), flags);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }

        if (o instanceof ParkingPaymentOption) {
            ParkingPaymentOption p = (ParkingPaymentOption)o;
            // Null-safe comparison, which matters because objects read from a Parcel may hold null
            // parts.
            return Intrinsics.areEqual(firstPart, p.firstPart)
                   && Intrinsics.areEqual(secondPart, p.secondPart);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts null parts, matching how equals treats them.
        return Objects.hash(firstPart, secondPart);
    }

    /** The operator part: link name and install address. */
    public final ParkingPaymentFirstPart getOperator() {
        return this.firstPart;
    }

    /** The payment-app part: start action and data address. */
    public final ParkingPaymentSecondPart getPaymentApp() {
        return this.secondPart;
    }
}
