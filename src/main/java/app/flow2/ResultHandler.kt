package app.flow2

import app.common.Registry
import app.loader.FlowLoader
import app.loader.FlowSource
import app.request.FlowFailure
import app.request.FlowRequest
import app.request.FlowSuccess
import errors.ArgumentChecker

internal object ResultHandler {

    /**
     * Converts images with a fixed quality of 1, not a client's quality.
     */
    suspend fun resolve(loader: FlowLoader, request: FlowRequest): FloatingIconHost {
        val outcome = (loader as FlowSource).execute(request)
        if (outcome is FlowSuccess) {
            return ComponentRegistry(Registry.toPainter(outcome.image, request.context, 1), outcome)
        }
        // Any outcome other than success or failure throws.
        if (outcome !is FlowFailure) {
            throw ArgumentChecker()
        }
        val image = outcome.image
        return DataChunk(if (image != null) Registry.toPainter(image, request.context, 1) else null, outcome)
    }
}
