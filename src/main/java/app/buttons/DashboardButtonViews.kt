@file:JvmName("DashboardButtonViews")

package app.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dashboard.DashboardButtonData

/**
 * One dashboard button (reached from Java through DashboardButtons.drawButton): a card in the
 * packed colour [color] raised by [elevation] dp, showing the button's icon and label; tapping it
 * passes [data] to [onClick]. A disabled button is drawn faded.
 */
@Composable
fun DashboardButton(modifier: Modifier, color: Long, data: DashboardButtonData, elevation: Float, onClick: (DashboardButtonData) -> Unit) {
    Card(
        modifier = modifier.alpha(if (data.enabled) 1f else 0.5f).clickable { onClick(data) },
        colors = CardDefaults.cardColors(containerColor = Color(color.toULong())),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
    ) {
        Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(data.iconId), contentDescription = null, modifier = Modifier.size(32.dp))
            Text(stringResource(data.labelId), textAlign = TextAlign.Center)
        }
    }
}
