package mapcard

import androidx.compose.runtime.MutableState
import model.MapCardContent

/**
 * The content of the map card's ConstraintLayout (unscaled): reads the layout's content tracker,
 * then composes the card body for [content] with its confirm and reject actions. [variant] tells
 * the call sites apart; all compose alike.
 */
class CardContentLambda(
    @JvmField val tracker: MutableState<*>,
    @JvmField val content: MapCardContent?,
    @JvmField val onPrimary: (() -> Unit)?,
    @JvmField val onSecondary: (() -> Unit)?,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        MapCardBodies.run(composer, changed) { MapCardBodies.TrackedBody(tracker, content, onPrimary, onSecondary) }
        return Unit
    }
}
