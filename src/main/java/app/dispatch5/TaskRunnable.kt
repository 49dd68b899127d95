/*
 * Runs one deferred action chosen by index, casting target and arg to the types that branch needs.
 * Index 1 passes a tap to a map listener, 0 notifies every unreleased TextMeasurer in a set, 2 and
 * 3 deliver results through an ActivityResultRegistry, and any other index queues a DispatchTask
 * on an ActivityResultDispatcher. The meaning of data depends on the branch: a tap value, a flag
 * or a request code.
 */
package app.dispatch5

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import app.activity.ActivityResultRegistry
import app.contract.ImmediateResult
import app.dispatch4.DispatchTask
import app.map.tap.MapTapHandler
import app.map.tap.MapTapListener
import app.permission.ActivityResultDispatcher
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/** Runs one of several deferred tasks, selected by [index], against [target]. */
class TaskRunnable(val target: Any?, val data: Int, val index: Int, val arg: Any?) : Runnable {

    override fun run() {
        // If target or arg does not have the type a branch casts it to, the cast throws
        // ClassCastException.
        when (index) {
            1 -> {
                val tap = target as MapTapHandler
                val listener = tap.listener as MapTapListener

                listener.onTap(data, arg as Serializable)
            }

            0 -> {
                @Suppress("UNCHECKED_CAST")
                val dispatcher = target as CopyOnWriteArraySet<TextMeasurer>

                // Iterating a CopyOnWriteArraySet walks a snapshot, so entries added or removed
                // during the loop do not disturb it.
                for (adapt in dispatcher) {
                    if (!adapt.released) {
                        // -1 means no flag. For example, data 5 adds 5 to flags, while -1 skips
                        // that step but still marks the event pending and invokes arg with the
                        // listener.
                        if (data != -1)
                            adapt.flags.add(data)

                        adapt.hasPendingEvent = true

                        (arg as TripViewModelContract).invoke(adapt.listener)
                    }
                }
            }

            3 -> {
                val dispatcher = target as ActivityResultRegistry

                val exception = arg as IntentSender.SendIntentException

                // The exception is wrapped in an Intent and sent with RESULT_CANCELED, so whatever
                // handles request code data receives a cancelled result.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)

                dispatcher.dispatch(data, Activity.RESULT_CANCELED, intent)
            }

            2 -> {
                val dispatcher = target as ActivityResultRegistry

                val result: Serializable = (arg as ImmediateResult).value

                // An unknown request code finds no key, and the result is dropped.
                val key = dispatcher.keys[data]

                if (key != null) {
                    val info = dispatcher.keyInfoMap[key]

                    val callback = info?.callback

                    // With no callback, the result is parked in results and any pending entry is
                    // cleared. With a callback, it is delivered only if the key was in launched,
                    // and removing it there makes a repeat delivery do nothing.
                    if (callback == null) {
                        dispatcher.pendingResults.remove(key)
                        dispatcher.results[key] = result
                    } else if (dispatcher.launched.remove(key))
                        callback.onActivityResult(result)
                }
            }


            else -> {
                val registry = target as ActivityResultDispatcher

                // The lock is acquired and data stored as requestCode before DispatchTask 21 is
                // queued with the registry and the Intent from arg.
                registry.lock.acquire()
                registry.requestCode.set(data)

                registry.taskQueue.post(DispatchTask(21, registry, arg as Intent))
            }
        }
    }
}
