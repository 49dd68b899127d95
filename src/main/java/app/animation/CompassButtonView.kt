@file:JvmName("CompassButtonView")

package app.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.map.refresh.CompassControl
import pl.welrira.market.R

/**
 * The map's compass button: shown while the compass is visible (the map is rotated), drawn turned
 * against the map's rotation so it points north ({@code size} in dp); a click hands over to the controller (which resets north).
 */
@Composable
fun CompassButton(control: CompassControl, modifier: Modifier, size: Float) {
    AnimatedVisibility(visible = control.isVisible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        IconButton(onClick = { control.onCompassClick() }, modifier = Modifier.size(size.dp)) {
            Icon(
                painter = painterResource(R.drawable.map_compass_button),
                contentDescription = "Compass",
                modifier = Modifier.rotate(-control.rotation),
            )
        }
    }
}
