/*
 * Reads a consents reply from a DataChunk into two offer states and two optional consent prompts,
 * and can write them back out. The constructor reads four fixed keys from the root chunk's values
 * map once, and every property is a val, so the object does not change afterwards. toDataChunk
 * writes the same four keys, and equals, hashCode and toString cover exactly those four fields.
 */
package com.welrira.net.protocol.response

import app.chunk.DataChunk
import app.chunk.DataChunkable
import app.model.ConsentPrompt

class Link4ConsentsResponse(root: DataChunk) : DataChunkable {
    val offersState: OffersState
    val partnerOffersState: OffersState

    val offersRequiredConsent: ConsentPrompt?
    val partnerOffersRequiredConsent: ConsentPrompt?

    init {
        val values = root.values

        // An absent key yields null before parsing, while a value of another type makes the cast
        // throw ClassCastException, so the constructor fails.
        offersState = OffersState.fromString(values["offers.state"] as String?)
        partnerOffersState = OffersState.fromString(values["partner.offers.state"] as String?)
        // A prompt is built only when its nested chunk is present; otherwise the field stays null.
        offersRequiredConsent = (values["offers.required.consent"] as DataChunk?)?.let { ConsentPrompt(it) }
        partnerOffersRequiredConsent = (values["partner.offers.required.consent"] as DataChunk?)?.let { ConsentPrompt(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Link4ConsentsResponse) return false
        if (offersState != other.offersState) return false
        if (partnerOffersState != other.partnerOffersState) return false
        if (offersRequiredConsent != other.offersRequiredConsent) return false
        if (partnerOffersRequiredConsent != other.partnerOffersRequiredConsent) return false
        return true
    }

    /**
     * Combines the fields with the 31 multiplier, with null prompts counting as 0, so objects that
     * are equal under equals share a hash.
     */
    override fun hashCode(): Int {
        var result = offersState.hashCode()
        result = 31 * result + partnerOffersState.hashCode()
        result = 31 * result + (offersRequiredConsent?.hashCode() ?: 0)
        result = 31 * result + (partnerOffersRequiredConsent?.hashCode() ?: 0)
        return result
    }

    override fun toDataChunk(): DataChunk {
        return DataChunk().apply {
            putString(offersState.name, "offers.state")
            putString(partnerOffersState.name, "partner.offers.state")
            putChunk("offers.required.consent", offersRequiredConsent)
            putChunk("partner.offers.required.consent", partnerOffersRequiredConsent)
        }
    }

    override fun toString(): String =
        "Link4Consents(offersState=$offersState, partnerOffersState=$partnerOffersState, " +
            "offersRequiredConsent=$offersRequiredConsent, partnerOffersRequiredConsent=$partnerOffersRequiredConsent)"

    class Link4ConsentsResponseOptions
}
