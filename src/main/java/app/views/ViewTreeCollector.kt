package app.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeCollector(private val view: View) {
    // Yields the view itself, then every view below it when it is a group.
    fun collect(): Sequence<View> = sequence {
        yield(view)
        // The child iterator walks nested groups, so every descendant is yielded after the root.
        if (view is ViewGroup) yieldAll(view.descendants)
    }
}
