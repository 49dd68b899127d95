package app.intent

import android.net.Uri

/**
 * Forwards the uri to owner.delegate.registerTrigger and returns nothing.
 */
class UriHandler(private val owner: AgreementsData, private val uri: Uri) {
    suspend fun run() {
        owner.delegate.registerTrigger(uri)
    }
}
