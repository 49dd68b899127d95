/*
 * Runs one of many small callbacks chosen by an integer kind: invoke casts target to the type that
 * kind expects and runs a short body, so one class can stand in for many unrelated zero-argument
 * functions. The bodies flip toggles, clear cached layouts and invalidate nodes, build
 * input-method objects, group items into a keyed table, resume a frame awaiter under a lock, or
 * convert a stored position. A target of the wrong type for its kind fails at the cast. Any kind
 * outside 0 to 18 falls through to the final branch.
 */
package app.actions

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import animation.AnimatorSource
import animators.ValueSource
import animators.ZeroFloatAnimator
import bounds.BoundsHolder
import bounds.FloatPairHolder
import cars.CarDetails
import cars.Holder
import collections.ListUtils
import coroutines.DelayKt
import coroutines.FrameContinuation
import flags.FlagHolder
import geometry.PackedOffset
import app.util4.AppHelpers
import input.InputHolder
import input.TouchHolder
import kotlin.jvm.internal.Lambda
import nodes.NodeInvalidation
import providers.ValueProviderHolder
import registry.ComponentRegistry
import runtime.Flavor
import runtime.PeriodWindowUtil
import runtime.Recomposer
import runtime.RecomposerState
import runtime.UserLocation
import sizes.SizeHolder
import state.StateHolder
import summary.SummaryHolder
import tables.KeyedTable
import app.core.MultiDelegate
import text.TextMeasurer
import toggles.ToggleHolder
import toggles.ToggleHolderAlt
import viewstate.ViewHolderState

/**
 * Zero-argument action; [kind] selects which body [invoke] runs on [target].
 */
class ActionRunner(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kinds run only for their side effects return Unit, so every kind yields a value; the
     * suppression covers the MutableList cast in kind 17.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {

        // Passes the negated checked value to onToggle; checked itself is not written here.
        0 -> { val w = target as DataChunk; w.onToggle.invoke(!w.checked); Unit }

        1 -> target as StateHolder

        2 -> { val details = CarDetails; (target as Holder).state.setValue(details); Unit }

        3 -> (target as ValueSource).current()

        4 -> ZeroFloatAnimator(target as AnimatorSource, 0f)

        5 -> { val w = target as BoundsHolder; FloatPairHolder(AppHelpers.packIntPair(w.first, w.second)) }

        // Kinds 6 and 15 fetch the same input-method service from the view's context, and kinds 7
        // and 16 build a BaseInputConnection with fullEditor set to false.
        6 -> ((target as TouchHolder).view as View).context.getSystemService("input_method") as InputMethodManager

        7 -> BaseInputConnection((target as InputHolder).view, false)

        // The cache is cleared first, then semantics, measurement and draw are invalidated in that
        // order; kind 9 does the same for MultiDelegate.
        8 -> { val w = target as TextMeasurer; w.cachedLayout = null; NodeInvalidation.invalidateSemantics(w); NodeInvalidation.invalidateMeasurement(w); NodeInvalidation.invalidateDraw(w); true }

        9 -> { val w = target as MultiDelegate; w.cachedLayout = null; NodeInvalidation.invalidateSemantics(w); NodeInvalidation.invalidateMeasurement(w); NodeInvalidation.invalidateDraw(w); true }

        // Reads toggled and writes its negation, so two calls restore the first value.
        10 -> { val w = target as ToggleHolder; val nv = !((w.toggled.getValue() as Boolean)); w.toggled.setValue(nv); Unit }

        11 -> NodeInvalidation.invalidateDraw(target as ToggleHolderAlt)

        12 -> (target as ValueProviderHolder).delegate.source.read()

        13 -> { (target as FlagHolder).flag.getValue() as Boolean; Unit }

        14 -> ((target as SizeHolder).source.sample() as Number).toFloat()

        15 -> ((target as SummaryHolder).view as View).context.getSystemService("input_method") as InputMethodManager

        16 -> BaseInputConnection((target as ComponentRegistry).view as View, false)

        // Groups the items by key; items sharing a key are collected into a list.
        17 -> {
            val w = target as UserLocation
            val result = KeyedTable<Any, Any>(w.items.size)
            for (item in w.items) {
                // A non-null extraKey builds a composite Flavor key, so items with the same key
                // but a different extraKey land in separate groups.
                val key: Any = if (item.extraKey != null) Flavor(item.key, item.extraKey) else (item.key as Any)
                var existing = item as Any?
                val idx = result.findInsertIndex(key)
                // A non-negative index means the key is already present; a negative one is the
                // bitwise inverse of the insertion slot, so -3 becomes slot 2 through inv().
                val found = if (idx >= 0) result.values[idx] else null
                // The first item for a key is stored as is, and a second one goes through
                // ListUtils.combineValues; once the stored value is a MutableList, later items are
                // appended to it in place.
                if (found != null) {
                    existing = if (found is MutableList<*>) {
                        (found as MutableList<Any?>).add(item)
                        found
                    } else {
                        ListUtils.combineValues(found, item)
                    }
                }
                if (idx >= 0) {
                    result.values[idx] = existing
                } else {
                    val insertAt = idx.inv()
                    result.keys[insertAt] = key
                    result.values[insertAt] = existing
                }
            }
            // The table is sized from the item count before filling, and the filled table is
            // wrapped in PeriodWindowUtil.
            PeriodWindowUtil(result)
        }

        18 -> {
            val w = target as Recomposer
            // Claims the pending continuation and checks the state together under stateLock; a
            // state at or below ShuttingDown throws an await exception carrying closeCause, so the
            // claimed continuation is not resumed.
            val claimed = synchronized(w.stateLock) {
                w.takePendingContinuation().also { w.state.getValue() as RecomposerState <= RecomposerState.ShuttingDown && throw DelayKt.createAwaitException("Recomposer shutdown; frame clock awaiter will never resume", w.closeCause) }
            }
            // Resuming happens after the lock is released; a null claim means no awaiter was
            // pending.
            claimed?.let { (it as FrameContinuation).resume(Unit) }
            Unit
        }

        else -> {
            // Returns the converted position only when it is neither the sentinel nor undefined
            // per PackedOffset.isUndefined, otherwise null.
            val w = target as ViewHolderState
            // 9205357640488583168 packs two float NaNs: no position is set
            if ((w.position.getValue() as PackedOffset).packedValue != 9205357640488583168L
                && !PackedOffset.isUndefined((w.position.getValue() as PackedOffset).packedValue)
            ) {
                w.converter.convert((w.position.getValue() as PackedOffset).packedValue)
            } else null
        }
    }
}
