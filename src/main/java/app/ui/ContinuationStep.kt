/*
 * Turns each value collected from a flow into a state update or a downstream emission. The meaning
 * of the three untyped constructor arguments is fixed by the stage and they are recast on every
 * emit. Stages 0 and 1 write a Boolean into a MutableState, stage 2 restarts a coroutine for each
 * value, and stage 3 keeps a list of open interactions. Stages 4 and 5 filter values before
 * passing them to another collector, and any other stage forwards through
 * FlowSupport.runInContext. Callers must pass arguments of the types the chosen stage casts to, or
 * emit throws a ClassCastException.
 */
package app.ui

import controls.StatePair
import effects.ApplyInteraction
import effects.InteractionTarget
import flow.DistinctValueFlow
import flow.SkipCondition
import flow.ValueCollector
import flowsupport.EmitForwarder
import flowsupport.FlowSupport
import interaction.AbortInteraction
import interaction.BeginInteraction
import interaction.EnterInteraction
import interaction.ExitInteraction
import interaction.FinishInteraction
import interaction.GainInteraction
import interaction.Interaction
import interaction.LossInteraction
import interaction.start
import listing.ListItemInfo
import listing.ListLayoutInfo
import listing.visibleItems
import restart.LatestValueBlock
import restart.RestartCancellation
import androidx.compose.runtime.MutableFloatState as FloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineStart as StartMode
import kotlinx.coroutines.Job as Task
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.launch
import threading.ThreadContextUtil
import util.ListUtil
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Collector shared by several flows; [stage] selects what is done with each value.
 */
class ContinuationStep(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val stage: Int
) : ValueCollector {

    /**
     * Builds the stage 2 collector: jobRef holds the running Task, scope launches the next one,
     * and block runs for each value.
     */
    constructor(jobRef: Ref.ObjectRef<Any?>, scope: TaskScope, block: suspend (Any?) -> Unit) :
        this(jobRef, scope, block, 2)

    /**
     * Builds the forwarding collector with stage 6, which falls to the else branch; it stores the
     * context, its element count and an EmitForwarder wrapping downstream for runInContext.
     */
    constructor(downstream: ValueCollector, context: CoroutineContext) : this(
        context,
        ThreadContextUtil.countElements(context),
        EmitForwarder(downstream, null),
        6
    )

    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                val items = (value as ListLayoutInfo).visibleItems
                // True only if some visible item has the sticky key; an empty list gives false
                // without scanning.
                val hasSticky = !(items as Collection<*>).isEmpty() &&
                    (items as Iterable<*>).any { (it as ListItemInfo).key == "STICKY_ITEM_KEY" }
                val stickyOffset = firstArg as FloatState
                val lastIsSticky: Boolean
                if (hasSticky) {
                    lastIsSticky = (ListUtil.lastItem(items as List<*>) as ListItemInfo).key == "STICKY_ITEM_KEY"
                } else {
                    // With no sticky item visible, the stored offset is reset to Float.MAX_VALUE
                    // and the result is false.
                    stickyOffset.floatValue = Float.MAX_VALUE
                    lastIsSticky = false
                }
                // When the sticky item is the last visible one, the result also needs secondArg to
                // be above the stored offset: 120f against 80f gives true, and 50f gives false. A
                // sticky item anywhere else counts as covered at once.
                val covered = !lastIsSticky || (secondArg as FloatState).floatValue > stickyOffset.floatValue
                (thirdArg as MutableState<Any?>).value = hasSticky && covered
            }

            1 -> {
                // A false value writes false without calling the predicate; true writes whatever
                // the predicate in thirdArg returns for the pair's primary and secondary values.
                val result = if (value as Boolean) {
                    val predicate = (thirdArg as MutableState<Any?>).value as Function2<Any?, Any?, Any?>
                    val pair = secondArg as StatePair
                    predicate.invoke(pair.primary(), pair.secondary.value) as Boolean
                } else false
                (firstArg as MutableState<Any?>).value = result
            }

            2 -> {
                // Cancels the previous run and waits for it before starting one for the new value
                val jobRef = firstArg as Ref.ObjectRef<Any?>
                val previous = jobRef.element as Task?
                if (previous != null) {
                    previous.cancel(RestartCancellation())
                    previous.join()
                }
                val scope = secondArg as TaskScope
                // UNDISPATCHED runs the new block on the current thread up to its first suspension
                // before emit returns; its Task is kept in jobRef for the next value to cancel.
                jobRef.element = scope.launch(
                    start = StartMode.UNDISPATCHED,
                    block = LatestValueBlock(thirdArg as suspend (Any?) -> Unit, value, scope, null)
                )
            }

            3 -> {
                val interaction = value as Interaction
                val active = firstArg as ArrayList<Any?>
                // Enter, Gain and Begin add the interaction, while Exit, Loss, Finish and Abort
                // remove the one they started from. The list therefore holds only open
                // interactions, in arrival order; other types leave it unchanged.
                when (interaction) {
                    is EnterInteraction -> active.add(interaction)
                    is ExitInteraction -> active.remove(interaction.start)
                    is GainInteraction -> active.add(interaction)
                    is LossInteraction -> active.remove(interaction.start)
                    is BeginInteraction -> active.add(interaction)
                    is FinishInteraction -> active.remove(interaction.start)
                    is AbortInteraction -> active.remove(interaction.start)
                    else -> {}
                }
                // On each value, the latest open interaction, or null when none is left, is
                // applied to the target in a new coroutine, even when the value did not change the
                // list.
                val current = ListUtil.lastItemOrNull(active) as Interaction?
                val target = thirdArg as InteractionTarget
                (secondArg as TaskScope).launch(block = ApplyInteraction(target, current, null))
            }

            4 -> {
                firstArg as DistinctValueFlow
                val last = secondArg as Ref.ObjectRef<Any?>
                val previous = last.element
                // NO_VALUE marks that nothing has passed yet, so the first value always goes
                // through; later values pass only when they differ from the previous one, so 3, 3,
                // 4 emits 3 and then 4.
                if (previous === FlowSupport.NO_VALUE || previous != value) {
                    last.element = value
                    (thirdArg as ValueCollector).emit(value)
                }
            }

            5 -> {
                // Values are dropped until the condition first fails, then all are passed on
                val passing = firstArg as Ref.BooleanRef
                if (passing.element) {
                    (secondArg as ValueCollector).emit(value)
                } else if (!((thirdArg as SkipCondition).invoke(value) as Boolean)) {
                    // Once set, the flag stays true and the condition is never called again.
                    passing.element = true
                    (secondArg as ValueCollector).emit(value)
                }
            }

            else -> {
                FlowSupport.runInContext(firstArg as CoroutineContext, value, secondArg, thirdArg as EmitForwarder)
            }
        }
    }
}
