package app.route.sync

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.ProducerScope

/** Listeners told of every change of the synced routes. */
class RouteListenerRegistry {
    private val listeners = CopyOnWriteArrayList<(Any?) -> Unit>()

    fun register(listener: (Any?) -> Unit) {
        listeners.addIfAbsent(listener)
    }

    fun unregister(listener: (Any?) -> Unit) {
        listeners.remove(listener)
    }

    /** Passes [update] to every registered listener. */
    fun dispatch(update: Any?) {
        for (listener in listeners) listener(update)
    }
}

/** The synced routes; changes are announced through [registry]. */
class RouteRepository {
    val registry = RouteListenerRegistry()
}

/** Forwards each update of [repository] into [producer]; updates after it closed are dropped. */
class ResultListener(
    val repository: RouteRepository,
    val producer: ProducerScope<Any?>,
) : (Any?) -> Unit {
    override fun invoke(update: Any?) {
        producer.trySend(update)
    }
}

/** Run when the producer closes: detaches [listener] from [repository]. */
class ProducerCloseBlock(
    val repository: RouteRepository,
    val listener: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        repository.registry.unregister(listener)
    }
}
