package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.poi2.GeoMath

/** The app's Compose screens, each drawn by its [Screen.Content]. */
object Screens {

    /** A screen drawn into a modifier; user actions are reported through onEvent. */
    fun interface Screen {
        @Composable
        fun Content(modifier: Modifier, onEvent: (Any?) -> Unit)
    }

    /** The map screen ([GeoMath.mapScreen]), with its view models from the "MAP" scope. */
    val map: Screen = Screen { modifier, _ -> Box(modifier) { GeoMath.mapScreen() } }
}
