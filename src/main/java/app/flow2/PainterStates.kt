package app.flow2

import coil.compose.AsyncImagePainter

/** State of an image painter: loading, loaded (with its painter) or failed. */
typealias FloatingIconHost = AsyncImagePainter.State

/** The state of a loaded image. */
typealias ComponentRegistry = AsyncImagePainter.State.Success

/** The state of an image that failed to load, with the error painter if any. */
typealias DataChunk = AsyncImagePainter.State.Error
