/*
 * Reads the server's authorization reply out of a DataChunk when constructed, and toDataChunk
 * writes it back under the same keys. Every field is filled once in the constructor from the
 * chunk's map. equals and hashCode compare the array fields by content.
 */
package app.model

import app.chunk.DataChunk
import app.chunk.DataChunkable

class AuthorizationData(chunk: DataChunk) : DataChunkable {

    /**
     * The time, servers and two agreement keys are required. A missing value or one of another
     * type makes its cast throw, so construction fails.
     */
    val serverTime = chunk.map["time"] as Long
    val serverList = chunk.map["servers"] as Array<String>
    /**
     * An absent message list becomes NaviMessageList.EMPTY rather than null, so callers can use it
     * without a null check.
     */
    val naviMessageList = chunk.map["navi.message.list"]
            ?.let { it as DataChunk }?.let { NaviMessageList(it) } ?: NaviMessageList.EMPTY
    val variant = chunk.map["variant"] as String?
    val gcmSenders = chunk.map["gcm.reg"] as Array<String>?
    val gcmUnregister = chunk.map["gcm.unreg"] as Boolean?
    val individualTrafficAgreement: Boolean = chunk.map["individual.ct.agreement"] as Boolean
    val belvaDorAgreement: Boolean = chunk.map["driving.style.agreement"] as Boolean
    /**
     * Unlike the message list, a missing feature customization stays null.
     */
    val featureCustomization = chunk.map["feature.customization"]?.
            let { it as DataChunk }?.let { FeatureCustomization(it) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) {
            return false
        }

        other as AuthorizationData

        if (serverTime != other.serverTime) return false
        if (gcmUnregister != other.gcmUnregister) return false
        if (individualTrafficAgreement != other.individualTrafficAgreement) return false
        if (belvaDorAgreement != other.belvaDorAgreement) return false
        if (!serverList.contentEquals(other.serverList)) return false
        if (naviMessageList != other.naviMessageList) return false
        if (variant != other.variant) return false
        // Two null sender arrays are equal, and one null with one present are not. Two present
        // arrays are compared element by element.
        if (gcmSenders != null) {
            if (other.gcmSenders == null) {
                return false
            } else if (!gcmSenders.contentEquals(other.gcmSenders)) {
                return false
            }
        } else if (other.gcmSenders != null) {
            return false
        }
        if (featureCustomization != other.featureCustomization) return false

        return true
    }

    override fun hashCode(): Int {
        var result = serverTime.hashCode()
        result = 31 * result + (gcmUnregister?.hashCode() ?: 0)
        result = 31 * result + individualTrafficAgreement.hashCode()
        result = 31 * result + belvaDorAgreement.hashCode()
        result = 31 * result + serverList.contentHashCode()
        // The message list is hashed by the content of its items array rather than by its own
        // hashCode.
        result = 31 * result + naviMessageList.items.contentHashCode()
        result = 31 * result + (variant?.hashCode() ?: 0)
        result = 31 * result + (gcmSenders?.contentHashCode() ?: 0)
        result = 31 * result + (featureCustomization?.hashCode() ?: 0)

        return result
    }

    /**
     * Writes each field back under the key the constructor read it from, so
     * AuthorizationData(data.toDataChunk()) reads the same keys again. The message list is written
     * even when it is the EMPTY default.
     */
    override fun toDataChunk() = DataChunk().apply {
        putLong(serverTime, "time")
        put(serverList, "servers")
        putChunkable("navi.message.list", naviMessageList)
        put(variant, "variant")
        put(gcmSenders, "gcm.reg")
        put(gcmUnregister, "gcm.unreg")
        putBoolean("individual.ct.agreement", individualTrafficAgreement)
        putBoolean("driving.style.agreement", belvaDorAgreement)
        putChunkable("feature.customization", featureCustomization)
    }

    override fun toString(): String{
        return  "AuthorizationData(serverTime=$serverTime, serverList=${serverList.contentToString()}, " +
                "naviMessageList=$naviMessageList, variant=$variant, " +
                "gcmSenders=${gcmSenders?.contentToString()}, gcmUnregister=$gcmUnregister, " +
                "individualTrafficAgreement=$individualTrafficAgreement, " +
                "belvaDorAgreement=$belvaDorAgreement, " +
                "featureCustomization=$featureCustomization)"
    }
}
