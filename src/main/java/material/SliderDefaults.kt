package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Slider colours for the app's Java code (colours as packed longs); called with the composer
 * and changed flags the Compose compiler adds.
 */
object SliderDefaults {

    /** Steps between the ends of the app's sliders: 0, a continuous slider. */
    const val TRACK_STEPS: Int = 0

    /** Material's slider colours with the given thumb, active track and inactive track colours. */
    @JvmStatic
    @Composable
    fun colors(thumb: Long, activeTrack: Long, inactiveTrack: Long): SliderColors =
        androidx.compose.material3.SliderDefaults.colors(
            thumbColor = Color(thumb.toULong()),
            activeTrackColor = Color(activeTrack.toULong()),
            inactiveTrackColor = Color(inactiveTrack.toULong()),
        )

    /** Material's slider track for [state] in [colors]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun track(state: SliderState, colors: SliderColors) {
        androidx.compose.material3.SliderDefaults.Track(sliderState = state, colors = colors)
    }
}
