package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * A stream of items sent or received as one JSON array body (the Flow type of Ktor's streaming
 * converters).
 */
interface StateFlowHolder : Flow<Any?>
