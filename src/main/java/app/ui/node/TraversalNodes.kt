package app.ui.node

import androidx.compose.ui.node.TraversableNode

/** What a traversal of the modifier node tree does after visiting a node. */
typealias TraversalAction = TraversableNode.Companion.TraverseDescendantsAction

/** A modifier node that can be found by traversing the node tree by its key. */
typealias TraversalNode = TraversableNode

/** A node met during a traversal that may stop it ([blocksTraversal]). */
interface TraversalCandidate : TraversableNode {
    val blocksTraversal: Boolean
}

/** The node of a scrollable container; [enabled] is false while it does not scroll. */
interface ScrollableContainerNode : TraversableNode {
    val enabled: Boolean
}
