package app.traversal

import androidx.compose.ui.node.TraversableNode

/** The node a traversal of the modifier node tree starts from. */
interface TraversalSource : TraversableNode
