package app.image

import app.request.ImageStore
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FetchDecodeStep(
    private val request: EntryItem,
    private val store: ImageStore,
    private val lock: Mutex,
    private val fallback: FallbackDecoder) : DecodeStep {

    // Decoding is serialized by the lock and can be interrupted by cancellation.
    override suspend fun decode(): DecodedImage = lock.withLock {
        // The lock stays held until decodeImage returns or is interrupted, so decodes never
        // overlap.
        runInterruptible { decodeImage(request, store, fallback) }
    }
}
