package app.common

import android.view.View
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import belvador.ui.TripDetailsModel

/**
 * The debug controls of a trip row (shown when the app config turns debug controls on): the trip's
 * id, which runs [onClick] with the row's compose view when tapped. [kind] is the case number the
 * minified lambda carried; every kind shows the same controls.
 */
class ViewContent(
    @JvmField val model: TripDetailsModel,
    @JvmField val onClick: View.OnClickListener,
    @JvmField val composeView: ComposeView,
    @JvmField val titleView: TextView,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    private val body: Function2<androidx.compose.runtime.Composer, Int, Unit> = run {
        val content: @Composable () -> Unit = { DebugControls() }
        content as Function2<androidx.compose.runtime.Composer, Int, Unit>
    }

    @Composable
    private fun DebugControls() {
        Text(
            text = model.tripId.toString(),
            modifier = Modifier.clickable { onClick.onClick(composeView) }.padding(8.dp),
        )
    }

    /** Called with the app's composer (see E0.i_2) or the runtime's own. */
    override fun invoke(composer: Any?, changed: Any?) {
        val real = if (composer is runtime.Composer) composer.real else composer as androidx.compose.runtime.Composer
        body(real, changed as Int)
    }
}
