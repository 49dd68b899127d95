package m3

import app.core.protocol.data.objects.PlaceLocation

/** Works out the travel data to a place; [LOADING] stands for "still being worked out". */
fun interface TravelDataSource {
    suspend fun travelData(destination: PlaceLocation): TravelData

    companion object {
        @JvmField
        val LOADING = TravelData(0L, null)
    }
}
