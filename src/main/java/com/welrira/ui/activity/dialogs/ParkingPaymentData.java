/*
 * Carries a list of parking payment options and the payment details through a Parcel. The options
 * travel as a typed list, rebuilt with ParkingPaymentOption.CREATOR. The details are wrapped in a
 * DataChunkParcelable and rebuilt from its chunk, so they come back null when no chunk is read.
 * equals and hashCode use only the options and details; the tariff field is neither parcelled nor
 * compared.
 */
package com.welrira.ui.activity.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import com.welrira.utils.DataChunkParcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import payment.PaymentDetails;

public class ParkingPaymentData implements Parcelable {
    public static final Creator<ParkingPaymentData> CREATOR = new ParcelCreatorFactory(8);
    public final ArrayList<ParkingPaymentOption> options;
    public final PaymentDetails paymentDetails;

    public ParkingPaymentData(List<ParkingPaymentOption> options, PaymentDetails paymentDetails) {
        // Copying into a new ArrayList means later changes to the caller's list do not reach this
        // object. A null list throws here.
        this.options = new ArrayList<>(options);
        this.paymentDetails = paymentDetails;
    }

    public ParkingPaymentData(Parcel in) {
        // The read order, list first and then the details chunk, must match writeToParcel.
        this.options = in.createTypedArrayList(ParkingPaymentOption.CREATOR);
        DataChunkParcelable dataChunkParcelable = DataChunkParcelable.readFrom(in);
        this.paymentDetails = dataChunkParcelable != null ? new PaymentDetails(dataChunkParcelable.getChunk()) : null;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.options);
        // The details are written as a DataChunkParcelable wrapper, which
        // DataChunkParcelable.readFrom in the Parcel constructor reads back.
        dest.writeParcelable(DataChunkParcelable.wrap(this.paymentDetails), flags);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }

        if (o instanceof ParkingPaymentData) {
            ParkingPaymentData d = (ParkingPaymentData)o;
            // Intrinsics.areEqual is a null-safe equals. ArrayList equality compares elements in
            // order, using ParkingPaymentOption.equals.
            return Intrinsics.areEqual(options, d.options)
                   && Intrinsics.areEqual(paymentDetails, d.paymentDetails);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects hash alike.
        return Objects.hash(options, paymentDetails);
    }

    /** The tariff of the zone the payment is for (not parcelled; set by the map screen's factory). */
    public payments.Tariff tariff;
}
