package app.node

import android.view.View
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView

/** The Android view that owns the Compose hierarchy this node is attached to. */
fun DelegatableNode.requireOwner(): View = requireView()
