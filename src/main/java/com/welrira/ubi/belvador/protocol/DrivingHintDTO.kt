/*
 * Carries one driving hint between Android components as a Parcelable. writeToParcel writes the
 * six fields as strings in declaration order, and Creator reads them back in that same order, so
 * any field added or reordered must change both places together.
 */
package com.welrira.ubi.belvador.protocol

import android.os.Parcel
import android.os.Parcelable

data class DrivingHintDTO(
    val id: String = "no_id",
    val text: String,
    val parameter: String,
    val rating: String,
    val uiAction: String,
    val uiActionTarget: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(text)
            writeString(parameter)
            writeString(rating)
            writeString(uiAction)
            writeString(uiActionTarget)
        }
    }

    class Creator : Parcelable.Creator<DrivingHintDTO> {

        /**
         * The !! on the first five reads throws if the parcel holds null there; only
         * uiActionTarget may come back null.
         */
        override fun createFromParcel(parcel: Parcel): DrivingHintDTO {
            return DrivingHintDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DrivingHintDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrivingHintDTO> = Creator()
    }
}
