package app.views

import android.view.View
import android.view.ViewGroup
import iterators.ChildViewIterator

class ViewTreeCollector(private val view: View) {
    // Yields the view itself, then every view below it when it is a group.
    fun collect(): Sequence<View> = sequence {
        yield(view)
        // The child iterator walks nested groups, so every descendant is yielded after the root.
        if (view is ViewGroup) yieldAll(ViewTreeIterator(ChildViewIterator(view, 7)))
    }
}
