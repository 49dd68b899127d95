package dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Parts of the app's dialogs, for the Java restart lambdas that pass the composer explicitly. */
object DialogContents {

    private fun run(composer: Composer, changed: Int, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer, changed and 0x1)
    }

    /**
     * The busy part of a dialog's column ([scope]): while [loading], a progress indicator centred
     * across the dialog's width in [modifier]; nothing once loading is over.
     */
    @JvmStatic
    fun content(scope: ColumnScope, modifier: Modifier?, loading: Boolean, composer: runtime.Composer, changed: Int) =
        run(composer.real, changed) {
            if (loading) {
                Box((modifier ?: Modifier).fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
}
