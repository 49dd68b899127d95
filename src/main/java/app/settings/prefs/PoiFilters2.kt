/*
 * A Gson-mapped wrapper around the list of PoiFilter2 read from the "filters" key. Equality and
 * hashing delegate to the list, so two wrappers match when their filters are equal and in the same
 * order.
 */
package app.settings.prefs

import com.google.gson.annotations.SerializedName

class PoiFilters2(@field:SerializedName("filters") val filters: List<PoiFilter2>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PoiFilters2

        if (filters != other.filters) return false

        return true
    }

    override fun hashCode(): Int {
        return filters.hashCode()
    }

    override fun toString(): String {
        return "PoiFiltersJson(filters=$filters)"
    }
}
