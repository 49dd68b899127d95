@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.node.TraversableNode

/**
 * A modifier node that carries the prefetch state of a lazy layout, so nested lazy layouts can
 * find the states of the layouts inside them by traversing the node tree.
 */
interface PrefetchStateNode : TraversableNode {
    val prefetchState: LazyLayoutPrefetchState
}
