/*
 * Retrofit endpoint that fetches the driving-style app config.
 */
package com.welrira.ubi.belvador

import retrofit2.Call
import retrofit2.http.GET

interface AppConfigService {

    @GET("/api/driving_analysis/config/mydrivingstyle")
    fun fetchConfig(): Call<AppConfig>
}
