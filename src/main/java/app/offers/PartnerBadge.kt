/*
 * Renders a partner offer badge from two observed values of the details view model inside a
 * Material surface. The file-level JvmName gives Java callers a PartnerBadge class holding the
 * composable.
 */
@file:JvmName("PartnerBadge")

package app.offers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.PartnerDetailsViewModel

/**
 * The badge of a partner offer (reached from Java through ChunkCodec.renderBadge): the partner's
 * name over the offer's title, in a rounded badge at least [size] dp high.
 */
@Composable
fun PartnerBadge(details: PartnerDetailsViewModel, size: Float) {
    // Each value is collected as state, so the badge recomposes when either one changes. A value
    // that is not a String is treated as null, and its line is then left out.
    val partner = details.partnerName.collectAsState().value as? String
    val offer = details.offerName.collectAsState().value as? String
    Surface(
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.secondaryContainer,
        modifier = Modifier.defaultMinSize(minHeight = size.dp),
    ) {
        // When both names are null or empty, the column holds nothing and the surface still keeps
        // its minimum height from size.
        Column(Modifier.padding(horizontal = 12.dp, vertical = 6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (!partner.isNullOrEmpty()) Text(partner, style = MaterialTheme.typography.labelLarge)
            if (!offer.isNullOrEmpty()) Text(offer, style = MaterialTheme.typography.bodySmall)
        }
    }
}
