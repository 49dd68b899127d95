package ratings

import com.welrira.ubi.belvador.TripRatingSource

/**
 * Fetches trip ratings through its client; the trip details screen shows progress while a fetch
 * runs.
 */
class TripRatingRepository(val client: TripRatingClient) : TripRatingSource

/** The service call behind TripRatingRepository. */
interface TripRatingClient {
    /** Fetches the rating of trip id; exactly one of the callbacks runs with the outcome. */
    fun fetchTripRating(id: Long, onSuccess: () -> Unit, onFailure: () -> Unit)
}
