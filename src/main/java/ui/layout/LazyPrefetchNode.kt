package ui.layout

import androidx.compose.ui.node.TraversableNode

/** A node of a lazy layout found by traversal; only an eligible one can take prefetch requests. */
interface LazyPrefetchNode : TraversableNode {
    val isEligible: Boolean
}
