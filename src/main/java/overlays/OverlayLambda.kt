package overlays

import androidx.compose.runtime.MutableState
import mapcard.MapCardBodies
import model.MapCardContent

/**
 * The content of the map card preview's ConstraintLayout (unscaled): reads the layout's content
 * tracker, then composes the card layout for [content] without answers.
 */
class OverlayLambda(
    @JvmField val tracker: MutableState<*>,
    @JvmField val content: MapCardContent?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        MapCardBodies.run(composer, changed) { MapCardBodies.TrackedBody(tracker, content, null, null) }
        return Unit
    }
}
