package app.widget

import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Hosts a classic Android [view] inside Compose; an empty frame while none is set.
 */
object HostedView {
    @JvmField
    var view: View? = null

    /** Shows [view] with [modifier]; [onUpdate] runs on every recomposition with the hosted view. */
    @Composable
    fun Content(modifier: Modifier, onUpdate: (View) -> Unit) {
        AndroidView(
            factory = { context -> view ?: FrameLayout(context) },
            modifier = modifier,
            update = onUpdate,
        )
    }
}
