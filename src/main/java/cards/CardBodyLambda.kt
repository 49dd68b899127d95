package cards

import mapcard.MapCardBodies
import model.MapCardContent

/**
 * The body of the map card's ConstraintLayout when the layout is scaled: the card body for
 * [content] with its confirm ([onPrimary]) and reject ([onSecondary]) actions. [variant] tells
 * the call sites apart; all compose alike.
 */
class CardBodyLambda(
    @JvmField val content: MapCardContent?,
    @JvmField val onPrimary: (() -> Unit)?,
    @JvmField val onSecondary: (() -> Unit)?,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        MapCardBodies.run(composer, changed) { MapCardBodies.Body(content, onPrimary, onSecondary) }
        return Unit
    }
}
