package app.core.services.travel

import app.core.protocol.data.objects.Place

/** Works out the travel time and distance to a place; [EMPTY] stands for "not known yet". */
fun interface TravelInfoProvider {
    suspend fun travelInfo(place: Place): TravelInfo

    companion object {
        @JvmField
        val EMPTY = TravelInfo(0L, null)
    }
}
