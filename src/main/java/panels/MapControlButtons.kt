package panels

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import map.controls.MapControls
import pl.welrira.market.R

/**
 * The map control buttons, one composable per button, each shown while its [MapControls] flag is
 * set. [ControlPanels] calls them from the app's Java composables.
 */
object MapControlButtons {

    /** Zoom in over zoom out; [MapControls.onPause] zooms in and [MapControls.onResume] zooms out. */
    @Composable
    @JvmStatic
    fun ZoomButtons(controls: MapControls) {
        val zoomIn = controls.zoomInEnabled.observe()
        val zoomOut = controls.zoomOutEnabled.observe()
        if (zoomIn || zoomOut) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (zoomIn) {
                    MapIconButton(R.drawable.animated_button_lambda_icon_button_2, "ZoomInButton") { controls.onPause() }
                }
                if (zoomOut) {
                    MapIconButton(R.drawable.animated_button_lambda_icon_button_3, "ZoomOutButton") { controls.onResume() }
                }
            }
        }
    }

    /** Location tracking, shown while tracking is enabled. */
    @Composable
    @JvmStatic
    fun TrackingButton(controls: MapControls) {
        if (controls.trackingEnabled.observe()) {
            MapIconButton(R.drawable.ic_gpsbar_location, "TrackingButton") { controls.onTrackingClicked() }
        }
    }

    /** Sound on/off; the icon follows the sound state, a click reports it. */
    @Composable
    @JvmStatic
    fun SoundButton(controls: MapControls) {
        if (controls.soundVisible.observe()) {
            val icon = if (controls.soundEnabled.observe()) R.drawable.ic_aa_sound_on else R.drawable.ic_aa_sound_off
            MapIconButton(icon, "SoundButton") { controls.reportSoundState() }
        }
    }

    /** Augmented-reality mode, shown while AR is visible. There is no AR icon; it is labelled. */
    @Composable
    @JvmStatic
    fun ArButton(controls: MapControls) {
        if (controls.arVisible.observe()) {
            MapButtonSurface("ArButton", { controls.onArButtonClicked() }) {
                Text("AR")
            }
        }
    }

    /** The navigation menu, shown while the menu is visible. */
    @Composable
    @JvmStatic
    fun MenuButton(controls: MapControls) {
        if (controls.menuVisible.observe()) {
            MapIconButton(R.drawable.animated_button_lambda_icon_button, "MenuButton") { controls.openNavMenu() }
        }
    }

    /** The report (CB) options, shown while the CB menu is enabled. */
    @Composable
    @JvmStatic
    fun ReportButton(controls: MapControls) {
        if (controls.cbMenuEnabled.observe()) {
            MapIconButton(R.drawable.bubble_menu_report_map_repair, "CBMenuButton") { controls.openReportOptions() }
        }
    }

    /** [content] faded in and out with [visible]. */
    @Composable
    @JvmStatic
    fun AnimatedButtonVisibility(visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) {
        AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut(), content = content)
    }

    @Composable
    private fun MapIconButton(icon: Int, tag: String, onClick: () -> Unit) {
        MapButtonSurface(tag, onClick) {
            Icon(painterResource(icon), contentDescription = null, tint = Color.Unspecified)
        }
    }

    @Composable
    private fun MapButtonSurface(tag: String, onClick: () -> Unit, content: @Composable () -> Unit) {
        Surface(
            onClick = onClick,
            modifier = Modifier.size(48.dp).testTag(tag),
            shape = CircleShape,
            shadowElevation = 4.dp,
        ) {
            Box(contentAlignment = Alignment.Center) { content() }
        }
    }

    /** The current value of this flag; the caller recomposes when it changes. */
    @Composable
    private fun ObservableBoolean.observe(): Boolean {
        var value by remember(this) { mutableStateOf(get()) }
        DisposableEffect(this) {
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    value = get()
                }
            }
            addOnPropertyChangedCallback(callback)
            value = get()
            onDispose { removeOnPropertyChangedCallback(callback) }
        }
        return value
    }
}
