/*
 * One traversal callback whose behaviour is picked by mode. Each mode reads a visited node and
 * records a flag in the shared BooleanRef.
 */
package app.layout.traversal

import app.ui.node.ScrollableContainerNode
import app.traversal.TraversalSource
import app.ui.node.TraversalAction
import app.ui.node.TraversalCandidate
import app.ui.node.TraversalNode
import kotlin.jvm.internal.Ref

internal class TraversalLambda : Function1<Any?, Any?> {
    private val mode: Int
    private val ref: Ref.BooleanRef

    /**
     * Builds mode 0; source and node are not kept.
     */
    constructor(source: TraversalSource, node: DataChunk, ref: Ref.BooleanRef) {
        mode = 0
        this.ref = ref
    }

    constructor(ref: Ref.BooleanRef, mode: Int) {
        this.mode = mode
        this.ref = ref
    }

    override fun invoke(obj: Any?): Any {


        when(mode){
            // Mode 0 skips the subtree of an inactive DataChunk and leaves the flag unchanged.
            0->return if (!(obj as DataChunk).isActive) {

                     TraversalAction.SkipSubtreeAndContinueTraversal
                } else  {
            ref.element = ref.element
            TraversalAction.ContinueTraversal
        }
            1->{
            val r=obj as TraversalNode
                    // Mode 1: once the flag is true it stays true; until then it takes the node's
                    // enabled value. The result is its negation.
                    if (!ref.element) {
                        r as ScrollableContainerNode
                        ref.element = r.enabled
                    } else {
                        ref.element = true
                    }
                    return !ref.element
                }
            else->return if ((obj as TraversalCandidate).blocksTraversal) {
                    ref.element = false
                    TraversalAction.CancelTraversal
                } else {
                    TraversalAction.ContinueTraversal
                }
        }

    }
}
