/*
 * Declares a Retrofit service that posts a localized release note request as the body to whatsnew/
 * and returns an unexecuted Call.
 */
package app.releasenotes

import com.welrira.garcon.protocol.request.GetLocalizedReleaseNoteRequest
import com.welrira.garcon.protocol.response.LocalizedReleaseNote

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

interface ReleaseNoteApi {

    @o_2("whatsnew/")
    fun fetchReleaseNote(@a_2 request: GetLocalizedReleaseNoteRequest): retrofit2.Call<LocalizedReleaseNote>
}
