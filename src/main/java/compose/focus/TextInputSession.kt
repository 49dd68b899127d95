/*
 * Starts a text input session for an attached modifier node on its owner, the RemindBeforeUnit
 * host, once the node's composition locals pass a check. Both functions return Nothing, so they
 * end only by throwing or by the session's own suspension.
 */
package compose.focus

import layout.NodeUtils
import layout.TextInputHost
import modifier.ModifierNodeOwner
import runtime.ComposeUtils
import runtime.ModifierFactory
import state.ModifierNodeState
import textinput.SessionBlock
import textinput.TextInputNode

val sessionModifier: ModifierFactory = ModifierFactory(ComposeLambdas.sessionDefault)

suspend fun establishTextInputSession(modifierNode: TextInputNode, session: SessionBlock): Nothing {
    // A detached node is rejected before any host or layout node is looked up.
    if (!(modifierNode as ModifierNodeOwner).node.isAttached) {
        throw IllegalArgumentException("establishTextInputSession called from an unattached node")
    }
    val host = NodeUtils.requireHost(modifierNode)
    val locals = NodeUtils.requireLayoutNode(modifierNode).localMap as ModifierNodeState
    // Only a missing value is accepted for this local
    if (ComposeUtils.currentValue(locals, sessionModifier) != null) {
        throw ClassCastException()
    }
    startTextInputSession(host, session)
}

suspend fun startTextInputSession(host: TextInputHost, session: SessionBlock): Nothing {
    (host as RemindBeforeUnit).runTextInputSession(session)
}
