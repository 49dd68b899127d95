package app.flow2

import app.common.Registry
import coil.ImageLoader as FlowSource
import coil.request.ErrorResult as FlowFailure
import coil.request.SuccessResult as FlowSuccess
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
            state = ComponentRegistry(Registry.toPainter(outcome.drawable, outcome.request.context, client.quality), outcome)
        } else {
            // Only success and failure outcomes are handled; any other outcome throws.
            if (outcome !is FlowFailure) {
                throw ArgumentChecker()
            }
            // A failure may carry no image, and then the state holds a null painter.
            val image = outcome.drawable
            state = DataChunk(if (image != null) Registry.toPainter(image, outcome.request.context, client.quality) else null, outcome)
        }
        CarDetails.updateState(client, state)
    }
}

/**
 * An image loaded for Compose: its current [state] (empty, loading, success or error), the
 * painter [quality] (0 none to 3 high) and, for previews, the [resultHandler] that loads in its
 * stead (see RequestSuspendLambda).
 */
internal class CarDetails(
    val context: android.content.Context,
    val quality: Int = 1,
    val resultHandler: ResultHandler? = null,
) {
    val state: androidx.compose.runtime.MutableState<coil.compose.AsyncImagePainter.State> = androidx.compose.runtime.mutableStateOf(coil.compose.AsyncImagePainter.State.Empty)

    companion object {
        /**
         * The request for [model] (used as is when it already is a request). For a preview the
         * image is decoded into software bitmaps, which preview renderers can draw.
         */
        fun buildRequest(client: CarDetails, model: Any?, preview: Boolean): coil.request.ImageRequest {
            val builder = if (model is coil.request.ImageRequest) model.newBuilder() else coil.request.ImageRequest.Builder(client.context).data(model)
            if (preview) builder.allowHardware(false)
            return builder.build()
        }

        fun updateState(client: CarDetails, state: coil.compose.AsyncImagePainter.State) {
            client.state.value = state
        }
    }
}

/** What to load ([model]: a URL, file, resource or request) and the loader to load it with. */
internal class CacheConfig(val model: Any?, val loader: coil.ImageLoader)
