/*
 * Works as a traversal callback chosen by kind. Kind 0 keeps the first eligible LazyPrefetchNode.
 * Any other kind gathers each visited node's prefetch state into a list and skips that node's
 * subtree. Both kinds leave their result in holder for the caller.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package ui.layout

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState as DrivingStyleSettings2
import lazylayout.PrefetchStateNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction as NavigationSegment
import androidx.compose.ui.node.TraversableNode as RoutePoint
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class LazyPrefetchVisitor(
    val holder: Ref.ObjectRef<Any?>,
    val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(node: Any?): Any {
        if (this.kind == 0) {
            // Remembers the first eligible node while none has been found yet.
            val lazyPrefetchNode = node as LazyPrefetchNode
            if (this.holder.element == null && lazyPrefetchNode.isEligible) {
                this.holder.element = lazyPrefetchNode
            }
            // True continues the traversal even after a node has been stored.
            return true
        }
        // Collects the prefetch state of each visited node into the holder's list.
        val prefetchState = ((node as RoutePoint) as PrefetchStateNode).prefetchState
        @Suppress("UNCHECKED_CAST")
        var list = this.holder.element as MutableList<DrivingStyleSettings2>?
        if (list != null) {
            list.add(prefetchState)
        } else {
            // The first visited node creates the list, and later nodes append to it.
            list = mutableListOf(prefetchState)
        }
        this.holder.element = list
        return NavigationSegment.SkipSubtreeAndContinueTraversal
    }
}
