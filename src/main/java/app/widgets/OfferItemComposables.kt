package app.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dashboard.DashboardViewModel2
import app.dashboard.OfferData

/**
 * One partner offer tile of the dashboard: the offer's icon above its name. The tile follows the
 * offer's animated state: it is shifted by the offer's x and y translation, faded by its alpha
 * and its name is drawn at the offer's text size.
 */
@Composable
fun OfferItem(modifier: Modifier, viewModel: DashboardViewModel2, offer: OfferData) {
    val translationX by offer.translationXFlow.collectAsState()
    val translationY by offer.translationYFlow.collectAsState()
    val textSize by offer.textSizeFlow.collectAsState()
    val alpha by offer.alphaFlow.collectAsState()
    val name = stringResource(offer.nameId)
    Column(
        modifier = modifier
            .offset(x = (translationX as? Dp) ?: 0.dp, y = (translationY as? Dp) ?: 0.dp)
            .alpha(((alpha as? Number)?.toFloat() ?: 1f).coerceIn(0f, 1f)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Image(
            painter = painterResource(offer.iconId),
            contentDescription = name,
            modifier = Modifier.size(48.dp),
        )
        Text(
            text = name,
            fontSize = ((textSize as? Dp)?.value ?: 18f).sp,
            textAlign = TextAlign.Center,
        )
    }
}
