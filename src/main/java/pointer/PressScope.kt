package pointer

/** Scope of a press gesture handler: lets it wait for the release or cancellation of the press. */
typealias PressScope = androidx.compose.foundation.gestures.PressGestureScope
