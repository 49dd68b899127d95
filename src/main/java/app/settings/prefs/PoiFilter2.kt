/*
 * A Gson-mapped value type for one POI filter: an enabled flag, an optional name and a list of
 * category ids. Equality and hashing compare all three fields.
 */
package app.settings.prefs

import com.google.gson.annotations.SerializedName

class PoiFilter2(@field:SerializedName("enabled") val enabled: Boolean,
                @field:SerializedName("poiName") val poiName: String?,
                @field:SerializedName("categories") val categories: List<Int>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PoiFilter2

        if (enabled != other.enabled) return false
        if (poiName != other.poiName) return false
        // List equality compares elements in order, so the same categories listed in a different
        // order do not match.
        if (categories != other.categories) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        // A null poiName hashes as 0, which stays consistent with equals, where two null names
        // count as equal.
        result = 31 * result + (poiName?.hashCode() ?: 0)
        result = 31 * result + categories.hashCode()
        return result
    }

    override fun toString(): String {
        return "PoiFilterJson(enabled=$enabled, poiName=$poiName, categories=$categories)"
    }


}
