package app.flow2

import app.common.Registry
import app.loader.FlowSource
import app.request.FlowFailure
import app.request.FlowSuccess
import errors.ArgumentChecker
import kotlinx.coroutines.CoroutineScope

internal class RequestSuspendLambda(private val client: CarDetails, private val config: CacheConfig) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val handler = client.resultHandler
        val c = config
        // With a result handler set, it resolves the request and its state is applied as is;
        // otherwise the loader is run here and the outcome converted with the client's quality.
        if (handler != null) {
            val request = CarDetails.buildRequest(client, c.model, true)
            val state = handler.resolve(c.loader, request)
            CarDetails.updateState(client, state)
            return
        }
        val request = CarDetails.buildRequest(client, c.model, false)
        val outcome = (c.loader as FlowSource).execute(request)
        val state: FloatingIconHost
        if (outcome is FlowSuccess) {
            state = ComponentRegistry(Registry.toPainter(outcome.image, outcome.request.context, client.quality), outcome)
        } else {
            // Only success and failure outcomes are handled; any other outcome throws.
            if (outcome !is FlowFailure) {
                throw ArgumentChecker()
            }
            // A failure may carry no image, and then the state holds a null painter.
            val image = outcome.image
            state = DataChunk(if (image != null) Registry.toPainter(image, outcome.request.context, client.quality) else null, outcome)
        }
        CarDetails.updateState(client, state)
    }
}
