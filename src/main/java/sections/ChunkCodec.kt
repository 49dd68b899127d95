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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.Dialog
import androidx.compose.material3.MaterialTheme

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

    /**
     * The body of a two-button dialog card: the title [titleRes] (left out when 0), the
     * [content], then a button row with [dismiss] as a text button and [confirm] as the main
     * button. Each click runs the launcher's current action.
     */
    @JvmStatic
    fun renderCard(titleRes: Int, dismiss: ActivityLauncher, confirm: ActivityLauncher, content: ComposableLambda, composer: w0.o_2, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                if (titleRes != 0) {
                    Text(stringResource(titleRes), style = MaterialTheme.typography.titleLarge)
                    Spacer(Modifier.size(8.dp))
                }
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
                Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { runAction(dismiss) }) {
                        Text(stringResource(dismiss.labelRes), style = MaterialTheme.typography.bodySmall)
                    }
                    Spacer(Modifier.width(8.dp))
                    Button(onClick = { runAction(confirm) }) {
                        Text(stringResource(confirm.labelRes), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /**
     * The two-button dialog as a themed card (horizontal padding of the theme's medium spacing)
     * holding [renderCard]'s body.
     */
    @JvmStatic
    fun renderToggle(titleRes: Int, dismiss: ActivityLauncher, confirm: ActivityLauncher, content: ComposableLambda, composer: w0.o_2, changed: Int) {
        val body: @Composable () -> Unit = {
            Card(Modifier.padding(horizontal = 16.dp)) {
                renderCard(titleRes, dismiss, confirm, content, w0.o_2(currentComposer), 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /**
     * The two-button dialog in its own window while [visible]; dismissing the window (back press,
     * outside tap) runs [onDismiss]. Nothing is shown while not visible.
     */
    @JvmStatic
    fun renderSection(visible: Boolean, titleRes: Int, dismiss: ActivityLauncher, confirm: ActivityLauncher, onDismiss: Function0<*>, content: ComposableLambda, composer: w0.o_2, changed: Int) {
        val body: @Composable () -> Unit = {
            if (visible) {
                Dialog(onDismissRequest = { onDismiss.invoke() }) {
                    renderToggle(titleRes, dismiss, confirm, content, w0.o_2(currentComposer), 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    private fun runAction(launcher: ActivityLauncher) {
        @Suppress("UNCHECKED_CAST")
        (launcher.action as? Function0<Any?>)?.invoke()
    }
}
