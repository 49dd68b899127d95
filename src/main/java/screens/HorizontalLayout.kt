package screens

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Whether the screen is laid out horizontally, that is, the current configuration is landscape.
 * The dashboard uses it to decide which side of the content padding is the primary one.
 */
@Composable
fun isHorizontalLayout(): Boolean =
    LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
