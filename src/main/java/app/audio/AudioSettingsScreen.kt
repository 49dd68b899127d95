@file:JvmName("AudioSettingsScreen")

package app.audio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.billing.BillingClient

/**
 * The settings screen of the app's Java composables (its restart lambda is ActionInvoker kind 1):
 * one column laid out with [modifier] holding, in order, [top] (a column-scope slot), [header],
 * [body] (a column-scope slot) and [footer]. [billingClient] is the screen's store client, passed
 * along by the caller; the screen itself only lays the slots out.
 */
fun renderSettingsScreen(
    billingClient: BillingClient?,
    modifier: Modifier?,
    top: Function3<*, *, *, *>?,
    header: ComposableLambda?,
    body: Function3<*, *, *, *>?,
    footer: ComposableLambda?,
    composer: w0.o_2,
    changed: Int,
) {
    val screen: @Composable () -> Unit = {
        Column(modifier ?: Modifier) {
            @Suppress("UNCHECKED_CAST")
            (top as Function3<ColumnScope, Composer, Int, Any?>?)?.invoke(this, currentComposer, 0)
            header?.invoke(currentComposer, 0)
            @Suppress("UNCHECKED_CAST")
            (body as Function3<ColumnScope, Composer, Int, Any?>?)?.invoke(this, currentComposer, 0)
            footer?.invoke(currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (screen as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
}
