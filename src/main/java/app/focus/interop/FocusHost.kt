package app.focus.interop

import android.graphics.Rect
import android.view.View
import app.node.ModifierNodeBase
import app.platform.FocusOwner

/**
 * Modifier node that wraps an embedded Android view ([embeddedView]) so Compose focus moves can
 * enter and leave it; [focused] is the child of the view that last held focus.
 */
abstract class FocusHost : ModifierNodeBase() {
    /** The child of the embedded view that currently holds focus, if any. */
    @JvmField
    var focused: View? = null

    /** The embedded Android view. */
    abstract val embeddedView: View
}

/** The embedded Android view of this host. */
fun FocusHost.view(): View = embeddedView

/** True when [child] is [parent] itself or lies anywhere below it. */
fun isDescendant(parent: View, child: View): Boolean {
    var current: Any? = child.parent
    while (current != null) {
        if (current === parent) return true
        current = (current as? android.view.ViewParent)?.parent
    }
    return child === parent
}

/**
 * The focused Compose element's bounds in [view]'s coordinates (converted through the screen
 * positions of [root] and [view]), or null when nothing in Compose has focus.
 */
fun searchRect(owner: FocusOwner, root: View, view: View): Rect? {
    val focusRect = owner.getFocusRect() ?: return null
    val rootOnScreen = IntArray(2).also { root.getLocationOnScreen(it) }
    val viewOnScreen = IntArray(2).also { view.getLocationOnScreen(it) }
    val dx = rootOnScreen[0] - viewOnScreen[0]
    val dy = rootOnScreen[1] - viewOnScreen[1]
    return Rect(
        focusRect.left.toInt() + dx,
        focusRect.top.toInt() + dy,
        focusRect.right.toInt() + dx,
        focusRect.bottom.toInt() + dy,
    )
}
