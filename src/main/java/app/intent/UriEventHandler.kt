package app.intent

import android.net.Uri
import android.view.InputEvent

/**
 * Forwards the uri and input event to owner.delegate.registerSource.
 */
class UriEventHandler(private val owner: AgreementsData, private val uri: Uri, private val event: InputEvent) {
    suspend fun run() {
        owner.delegate.registerSource(uri, event)
    }
}
