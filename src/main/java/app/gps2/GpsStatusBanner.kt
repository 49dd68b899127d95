/*
 * Draws the map's GPS status banner in Compose from a GpsBarState whose fields are data-binding
 * observables. render is the entry point for code that holds a Composer: it wraps Banner in a
 * composable lambda and calls that lambda directly. Banner reads four fields through observe,
 * which mirrors each field into Compose state and re-reads it on every property-change callback,
 * so a change in the state recomposes the banner.
 */
package app.gps2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.databinding.Observable

/**
 * The GPS status banner of the map ([GpsBarState]): the bar's icon and text, shown while the bar
 * is visible; a tap runs the bar's action while the action is enabled. Follows the state's
 * observables, so it updates as they change.
 */
object GpsStatusBanner {

    @JvmStatic
    fun render(modifier: Modifier?, state: GpsBarState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Banner(modifier ?: Modifier, state) }
        // A @Composable () -> Unit lambda takes a Composer and a changed int when called, so this
        // cast lets plain code invoke it; only bit 0 of changed is passed on.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer, changed and 0x1)
    }

    /** The current value of an observable, read with [read]; the composition follows its changes. */
    @Composable
    private fun <T> Observable.observe(read: () -> T): T {
        // The state is keyed on the observable, so a different observable starts a fresh state
        // seeded by read().
        var value by remember(this) { mutableStateOf(read()) }
        // The callback stays registered only while this call remains in composition with the same
        // observable. It is removed on dispose, so a replaced observable stops writing into a
        // discarded state.
        DisposableEffect(this) {
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Any property change re-reads the value, whatever propertyId is.
                    value = read()
                }
            }
            addOnPropertyChangedCallback(callback)
            onDispose { removeOnPropertyChangedCallback(callback) }
        }
        return value
    }

    @Composable
    private fun Banner(modifier: Modifier, state: GpsBarState) {
        // All four fields are observed before the early return, so the same states and effects
        // exist whether or not the bar is visible.
        val visible = (state.barVisible as Observable).observe { state.barVisible.get() }
        val actionEnabled = (state.actionEnabled as Observable).observe { state.actionEnabled.get() }
        val text = (state.text as Observable).observe { state.text.get() }
        val icon = (state.icon as Observable).observe { state.icon.get() }
        if (!visible) return
        // With the action disabled, no click handler is attached and taps do nothing.
        val clickable = if (actionEnabled) Modifier.clickable { state.onActionClick() } else Modifier
        Surface(modifier.fillMaxWidth().then(clickable), color = MaterialTheme.colorScheme.surfaceVariant) {
            Row(
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // An icon id of 0 means no icon, and the row then shows only the text.
                if (icon != 0) {
                    Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
                }
                // A null text is shown as an empty string.
                Text(text.orEmpty(), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
