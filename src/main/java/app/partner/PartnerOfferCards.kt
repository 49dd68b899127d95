@file:JvmName("PartnerOfferCards")

package app.partner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.search.PartnerOfferData
import coil.compose.AsyncImage

/*
 * Partner offer tiles and cards, reached from Java through PartnerOfferViews.
 */

/**
 * The tile of partner offer [offer] at [index] in its list: the offer's background image with its
 * logo on top, on the packed colour [color], and the offer's name under it.
 */
@Composable
fun OfferTile(modifier: Modifier, color: Long, offer: PartnerOfferData, index: Int) {
    Column(modifier.background(Color(color.toULong())), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(contentAlignment = Alignment.Center) {
            AsyncImage(
                model = offer.backgroundUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth(),
            )
            AsyncImage(model = offer.imageUrl, contentDescription = offer.name, modifier = Modifier.size(48.dp))
        }
        Text(offer.name, textAlign = TextAlign.Center, modifier = Modifier.padding(4.dp))
    }
}

/** The card of partner offer [offer], [width] dp wide: the offer's logo and its name. */
@Composable
fun OfferCard(offer: PartnerOfferData, width: Float, index: Int) {
    Card(Modifier.width(width.dp).padding(4.dp)) {
        Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            AsyncImage(model = offer.imageUrl, contentDescription = offer.name, modifier = Modifier.size(48.dp))
            Text(offer.name, textAlign = TextAlign.Center)
        }
    }
}
