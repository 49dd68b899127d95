package app.layout.traversal

import androidx.compose.ui.node.TraversableNode

/** A node visited by a traversal; an inactive one is skipped together with its subtree. */
interface DataChunk : TraversableNode {
    val isActive: Boolean
}
