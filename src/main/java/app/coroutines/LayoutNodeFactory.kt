/*
 * Invoking the object wraps the captured context, view factory, parent composition, state
 * registry, key and owner view in a ViewFactoryHolder, then returns that holder's layout node.
 * ownerView must implement Owner, or the cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import androidx.compose.ui.viewinterop.ViewFactoryHolder as u
import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner

class LayoutNodeFactory(
    val context: Context,
    val factory: (Any) -> Any,
    val parent: androidx.compose.runtime.CompositionContext,
    val registry: androidx.compose.runtime.saveable.SaveableStateRegistry?,
    val key: Int,
    val ownerView: View) : () -> Any {
    override operator fun invoke(): Any {
        return u(this.context, this.factory as (Context) -> View, this.parent, this.registry, this.key, this.ownerView as Owner).layoutNode
    }
}
