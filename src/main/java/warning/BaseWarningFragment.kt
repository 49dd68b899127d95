package warning

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment

/** What a warning bar shows: whether it is visible and its text. */
class WarningBarModel(val root: View) {
    val visible = ObservableBoolean(false)
    val text = ObservableField<CharSequence>()

    /** Shows [message] in the bar. */
    fun show(message: CharSequence) {
        text.set(message)
        visible.set(true)
    }

    fun hide() {
        visible.set(false)
    }

    /** Hides the bar and drops its text, once its view is gone. */
    fun dispose() {
        hide()
        text.set(null)
    }
}

/**
 * Base of the fragments that show a warning bar: each view gets a fresh [WarningBarModel], made in
 * onCreateView with [createModel] and dropped in onDestroyView with [disposeModel].
 */
abstract class BaseWarningFragment : Fragment() {
    /** The model of the bar on screen; null while the fragment has no view. */
    var model: WarningBarModel? = null
        private set

    protected open fun createModel(root: View): WarningBarModel {
        disposeModel()
        return WarningBarModel(root).also { model = it }
    }

    protected open fun disposeModel() {
        model?.dispose()
        model = null
    }

    /** Drops the views a subclass has cached for its current view. */
    open fun clearViewCache() {}
}
