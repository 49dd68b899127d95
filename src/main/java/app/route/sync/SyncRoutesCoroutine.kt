package app.route.sync

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class SyncRoutesCoroutine(private val repository: RouteRepository) {

    // Feeds registry updates into the producer and detaches the listener once the channel closes.
    suspend operator fun invoke(coroutine: ProducerScope<Any?>) {
        val listener = ResultListener(repository, coroutine)
        repository.registry.register(listener)
        // Registration happens before suspending, so no update is missed; the close block runs
        // once the channel closes and detaches this same listener.
        coroutine.awaitClose(ProducerCloseBlock(repository, listener))
    }
}
