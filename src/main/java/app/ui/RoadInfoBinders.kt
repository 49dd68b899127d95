package app.ui

import android.widget.ImageView
import androidx.databinding.ObservableBoolean

/** Text view binders of the road info panel: actions 6 and 7 set visibility from a boolean field. */
typealias TextViewBinder = TextBindingCallback2

/** Road info labels: mode 0 shows the distance, other modes the street name. */
typealias RoadInfoTextBinder = DistanceTextUpdater

/**
 * Image view binder: kind 1 shows the image when the boolean field is true and hides it (GONE,
 * taking no space) when false.
 */
class ImageViewBinder(val imageView: ImageView, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind != 1) {
            throw IllegalStateException("ImageViewBinder kind $kind has no body")
        }
        imageView.visibility = if ((value as ObservableBoolean).get()) 0 else 8
    }
}
