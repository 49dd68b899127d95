/*
 * Holds one trip's times, distance, start and end positions, optional rating and driving hint, and
 * status flags, and exposes its id and hint values through TripInfo. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order. Any
 * field added or reordered must therefore change in both places.
 */
package com.welrira.ubi.belvador.protocol

import android.os.Parcel
import android.os.Parcelable
import app.lannetra.TripInfo
import java.util.Date

data class TTUbiTrip(
    var id: Long = -1,
    var startTime: Date = Date(),
    var finishTime: Date = Date(),
    var processedTime: Date = Date(),
    var distance: Double? = null,
    var startPosition: String = "",
    var endPosition: String = "",
    var tripRating: TTUbiTripRating? = null,
    var inProgress: Boolean = true,
    var hasVisualisation: Boolean = true,
    var hint: DrivingHintDTO? = null
) : Parcelable, TripInfo {

    override fun getTripId(): Long = id

    override fun getTripHintParameter(): String? = hint?.parameter

    override fun getTripHintRating(): String? = hint?.rating

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeSerializable(startTime)
        dest.writeSerializable(finishTime)
        dest.writeSerializable(processedTime)

        // A nullable distance is preceded by an int marker. 0 means null and nothing follows, and
        // 1 means a double follows; the reader checks the same marker.
        distance.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeDouble(it)
            }
        }

        dest.writeString(startPosition)
        dest.writeString(endPosition)
        // tripRating goes through Java serialization, so TTUbiTripRating and its field types must
        // stay Serializable; null reads back as null.
        dest.writeSerializable(tripRating)
        // Booleans are stored as 1 or 0 and decoded as nonzero meaning true.
        dest.writeInt(if (inProgress) 1 else 0)
        dest.writeInt(if (hasVisualisation) 1 else 0)

        hint.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                // The hint writes its own fields after the marker, and the reader hands the parcel
                // to DrivingHintDTO.CREATOR at that point.
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TTUbiTrip> = Creator()
    }

    class Creator : Parcelable.Creator<TTUbiTrip> {
        override fun createFromParcel(parcel: Parcel): TTUbiTrip {
            val id = parcel.readLong()
            val startTime = parcel.readSerializable() as Date
            val finishTime = parcel.readSerializable() as Date
            val processedTime = parcel.readSerializable() as Date
            var distance: Double? = null
            if (parcel.readInt() != 0) {
                distance = parcel.readDouble()
            }
            // The non-null assertion relies on writeToParcel always writing these non-null
            // Strings.
            val startPosition = parcel.readString()!!
            val endPosition = parcel.readString()!!
            val tripRating = parcel.readSerializable() as TTUbiTripRating?
            val inProgress = parcel.readInt() != 0
            val hasVisualisation = parcel.readInt() != 0
            var drivingHintDTO: DrivingHintDTO? = null
            if (parcel.readInt() != 0) {
                drivingHintDTO = DrivingHintDTO.CREATOR.createFromParcel(parcel)
            }

            return TTUbiTrip(
                id,
                startTime,
                finishTime,
                processedTime,
                distance,
                startPosition,
                endPosition,
                tripRating,
                inProgress,
                hasVisualisation,
                drivingHintDTO
            )
        }

        override fun newArray(size: Int): Array<TTUbiTrip?> {
            return arrayOfNulls(size)
        }

    }

}
