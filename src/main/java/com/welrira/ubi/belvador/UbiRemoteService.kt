/*
 * Retrofit declarations for the driving-analysis API. Posting an acceleration event returns its
 * penalty result, and feedback is posted with no body read back. The last trip, a trip's GeoJSON
 * and dashboard data are fetched. Each method returns a Call that does nothing until the caller
 * executes or enqueues it.
 */
package com.welrira.ubi.belvador

import com.welrira.ubi.belvador.protocol.FeedbackDTO
import com.welrira.ubi.belvador.protocol.OnlineAccelerationEventRequest
import com.welrira.ubi.belvador.protocol.OnlineAccelerationEventResponse
import com.welrira.ubi.belvador.protocol.TTUbiDashboardData
import com.welrira.ubi.belvador.protocol.TTUbiTripVisualisation
import com.welrira.ubi.belvador.protocol.TTUbiTripWrapper
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UbiRemoteService {

    @POST("/api/driving_analysis/online_calculations/acceleration_penalty")
    fun postAcceleration(@Body acceleration: OnlineAccelerationEventRequest): Call<OnlineAccelerationEventResponse>

    @POST("/api/driving_analysis/feedback/my_driving_style")
    fun postFeedback(@Body feedback: FeedbackDTO): Call<Unit>

    @GET("/api/driving_analysis/tt_ubi_stats/trips/last")
    fun getLastTrip(): Call<TTUbiTripWrapper>

    /**
     * tripId is substituted into the path segment.
     */
    @GET("/api/driving_analysis/tt_ubi_stats/trips/{tripId}/geojson")
    fun getTripGeoJson(@Path("tripId") tripId: Long): Call<TTUbiTripVisualisation>

    @GET("/api/driving_analysis/tt_ubi_stats/dashboard_data")
    fun getDashboardData(): Call<TTUbiDashboardData>

}
