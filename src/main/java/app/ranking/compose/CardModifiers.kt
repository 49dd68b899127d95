package app.ranking.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The shadow of a ranking card (rounded top corners, as the card sits at the bottom edge). */
fun Modifier.cardShadow(elevation: Dp): Modifier =
    shadow(elevation, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
