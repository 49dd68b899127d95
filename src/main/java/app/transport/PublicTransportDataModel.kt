/*
 * Immutable public-transport stop record for Gson serialization, with value equality and hashing
 * over all its fields plus a constant type tag.
 */
package app.transport

import com.google.gson.annotations.SerializedName
import com.mapbox.mapboxsdk.geometry.LatLng

class PublicTransportDataModel(
    val location: LatLng,
    val vehicleType: Short,
    val stopName: String,
    val departureTime: Long,
    val lineNumber: String?,
    val actionType: Short,
) {
    /**
     * Serialized under the name "type", so every instance's JSON carries the fixed
     * "PUBLIC_TRANSPORT" tag; it also takes part in equals and hashCode.
     */
    @SerializedName("type")
    private val type = "PUBLIC_TRANSPORT"


    override fun equals(other: Any?): Boolean =
        (this === other) || ((other is PublicTransportDataModel)  && (this.location == other.location) &&
                (this.vehicleType == other.vehicleType) &&
                (this.stopName == other.stopName) &&
                (this.departureTime == other.departureTime) &&
                (this.lineNumber == other.lineNumber) &&
                (this.actionType == other.actionType) &&
                (this.type == other.type))

    /**
     * Folds the fields that equals compares, in the same order, multiplying by 31 at each step;
     * Short fields widen to Int and a null lineNumber contributes 0, so equal objects hash
     * equally.
     */
    override fun hashCode(): Int {
        var h = location.hashCode()
        h = h * 31 + vehicleType
        h = h * 31 + stopName.hashCode()
        h = h * 31 + departureTime.hashCode()
        h = h * 31 + (lineNumber?.hashCode() ?: 0)
        h = h * 31 + actionType
        h = h * 31 + type.hashCode()
        return h
    }

    override fun toString(): String =
        "PublicTransportDataModel(location=${this.location}, vehicleType=${this.vehicleType}, " +
                "stopName=${this.stopName}, departureTime=${this.departureTime}, " +
                "lineNumber=${this.lineNumber}, actionType=${this.actionType}, " +
                "type=${this.type})"
}
