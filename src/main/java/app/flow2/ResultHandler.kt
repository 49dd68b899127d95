/*
 * Runs an image request on the given loader and wraps the result as a state. Success gives a
 * ComponentRegistry with a painter, and failure gives a DataChunk whose painter is null when the
 * error has no drawable.
 */
package app.flow2

import app.common.Registry
import coil.ImageLoader as FlowLoader
import coil.ImageLoader as FlowSource
import coil.request.ErrorResult as FlowFailure
import coil.request.ImageRequest as FlowRequest
import coil.request.SuccessResult as FlowSuccess
import errors.ArgumentChecker

internal object ResultHandler {

    suspend fun resolve(loader: FlowLoader, request: FlowRequest): FloatingIconHost {
        val outcome = (loader as FlowSource).execute(request)
        if (outcome is FlowSuccess) {
            return ComponentRegistry(Registry.toPainter(outcome.drawable, request.context, 1), outcome)
        }
        // Any other result type is rejected by throwing ArgumentChecker.
        if (outcome !is FlowFailure) {
            throw ArgumentChecker()
        }
        val image = outcome.drawable
        return DataChunk(if (image != null) Registry.toPainter(image, request.context, 1) else null, outcome)
    }
}
