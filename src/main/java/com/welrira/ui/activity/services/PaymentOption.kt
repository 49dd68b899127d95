/*
 * Wraps a PaymentMethod so it can travel in a Parcel: writeToParcel nests it in a
 * DataChunkParcelable, and the Parcel constructor reads that chunk back and rebuilds the method,
 * throwing if nothing was read.
 */
package com.welrira.ui.activity.services

import android.os.Parcel
import android.os.Parcelable
import com.welrira.utils.DataChunkParcelable
import payment.PaymentMethod

data class PaymentOption(
    val method: PaymentMethod,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        PaymentMethod(DataChunkParcelable.readFrom(parcel)!!.chunk)
    )

    companion object CREATOR : Parcelable.Creator<PaymentOption> {
        override fun createFromParcel(parcel: Parcel): PaymentOption =
            PaymentOption(parcel)

        override fun newArray(size: Int): Array<PaymentOption?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * typeId, code and isEnabled are not stored; each access reads them from the wrapped method.
     */
    val typeId: Int
        get() = method.typeId

    val code: Int
        get() = method.code

    val isEnabled: Boolean
        get() = method.isEnabled

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(DataChunkParcelable.wrap(method), 0)
    }
}
