/*
 * Retrofit service that posts a list of client events to the logging path.
 */
package app.analytics3

import com.welrira.scribe.model.events.BaseClientEvent

import retrofit2.http.POST as o_2

interface EventLogger {

    @o_2("logging")
    fun logEvents(@retrofit2.http.Body event: List<BaseClientEvent>): retrofit2.Call<Void>
}
