package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.search.PartnerOfferData

/**
 * One partner offer tile of the search grid, [itemWidth] dp wide: the partner's name on a card.
 * [position] is the offer's place in the current list (-1 once it is gone), kept for callers.
 */
@Composable
fun PartnerOfferItem(offer: PartnerOfferData, itemWidth: Float, position: Int) {
    Card(modifier = Modifier.width(itemWidth.dp).padding(4.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(
                text = offer.name ?: "",
                style = MaterialTheme.typography.titleSmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** Partner offer tiles for Java composables holding the app composer. */
object PartnerOfferItems {
    @JvmStatic
    fun drawPartnerOffer(offer: PartnerOfferData, itemWidth: Float, position: Int, composer: runtime.Composer, changed: Int) {
        runWith(composer, changed) { PartnerOfferItem(offer, itemWidth, position) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runWith(composer: runtime.Composer, changed: Int, body: @Composable () -> Unit) {
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
