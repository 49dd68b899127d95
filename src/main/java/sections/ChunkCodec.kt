package sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import launch.ActivityLauncher
import search.SearchState

/**
 * Small dialog/panel pieces for the app's Java composables (their restart lambdas are
 * DelegatingScreenContent kinds 0 and 1). [defaults] bit 0 set means [modifier] was left out.
 */
object ChunkCodec {

    /**
     * A dialog's button row: the [launcher]'s label as a text button at the row's end; a click
     * runs the launcher's current action (read on each click, so a replaced action takes effect).
     */
    @JvmStatic
    fun renderRowGroup(modifier: Modifier?, launcher: ActivityLauncher, composer: w0.o_2, changed: Int, defaults: Int) {
        val mod = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val body: @Composable () -> Unit = {
            Row(mod.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = {
                    @Suppress("UNCHECKED_CAST")
                    (launcher.action as? Function0<Any?>)?.invoke()
                }) {
                    Text(stringResource(launcher.labelRes))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /**
     * The search panel's info line: a small progress indicator while [state] is searching, else
     * its message centred (nothing when it has none).
     */
    @JvmStatic
    fun renderInfo(modifier: Modifier?, state: SearchState?, composer: w0.o_2, changed: Int, defaults: Int) {
        val mod = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val body: @Composable () -> Unit = {
            Box(mod.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                when {
                    state == null -> Unit
                    state.searching -> CircularProgressIndicator(Modifier.size(24.dp))
                    state.message != null -> Text(state.message)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
