package previews

import mapcard.MapCardBodies
import model.MapCardContent

/**
 * The body of the map card's preview when its ConstraintLayout is scaled: the card layout for
 * [content] without answers. [variant] tells the call sites apart; all compose alike.
 */
class PreviewLambda(
    @JvmField val content: MapCardContent?,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        MapCardBodies.run(composer, changed) { MapCardBodies.Body(content, null, null) }
        return Unit
    }
}
