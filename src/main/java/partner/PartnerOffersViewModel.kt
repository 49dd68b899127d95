package partner

import app.search.PartnerOfferData
import kotlinx.coroutines.flow.StateFlow

/**
 * State and actions of the partner offers list: the string and drawable resources of the message
 * and image shown above (or beside) the offers, and what happens when an offer card is tapped.
 */
interface PartnerOffersViewModel {
    /** String resource of the message. */
    val messageRes: StateFlow<Int>

    /** Drawable resource of the image. */
    val imageRes: StateFlow<Int>

    /** Called when the card of [offer] is clicked. */
    fun onOfferClick(offer: PartnerOfferData)
}
