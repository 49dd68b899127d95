/*
 * Tracks whether the app has any task holding at least one activity, by asking the ActivityManager
 * for the app's tasks, and tells listeners when that answer changes. The class registers as
 * activity lifecycle callbacks: the pre-create, pre-pause and pre-destroy hooks re-run the check,
 * and the other hooks do nothing. isForeground keeps the last answer, so only a real transition
 * logs and notifies. Listeners are copied under the set's lock before being called.
 */
package app.navigation

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.collections.WeakHashSet
import debug.DebugLog.log
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

class AppForegroundMonitor(
	context: Context
) : Application.ActivityLifecycleCallbacks
{
	val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

	@Suppress("UNCHECKED_CAST")
	val foregroundListeners = WeakHashSet() as MutableSet<ForegroundListener>

	val isForeground = AtomicBoolean()

	init {
		updateForegroundState()
	}

	fun updateForegroundState()
	{
		// A task counts only if it holds at least one activity; no tasks gives false.
		val hasStartedTasks = activityManager.getAppTasks().any { it.taskInfo.numActivities > 0}

		// getAndSet swaps in the new state and returns the old one in a single atomic step, so two
		// overlapping checks cannot both report the same transition.
		val wasForeground = isForeground.getAndSet(hasStartedTasks)

		if (wasForeground != hasStartedTasks) {
			if (hasStartedTasks)
				log("MASN mobile app started")
			else
				log("MASN mobile app finished")

			// Listeners are called on a copy, outside the lock, so a listener may add or remove
			// itself while being notified.
			val set = synchronized(foregroundListeners) {
				HashSet(foregroundListeners)
			}

			for (foregroundListener in set) {
				foregroundListener.onForegroundChanged(hasStartedTasks)
			}
		}
	}

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
	}

	override fun onActivityDestroyed(activity: Activity) {
	}

	override fun onActivityPaused(activity: Activity) {
	}

	override fun onActivityPrePaused(activity: Activity) {
		updateForegroundState()
	}

	override fun onActivityPreCreated(
		activity: Activity,
		savedInstanceState: Bundle?
	) {
		updateForegroundState()
	}

	override fun onActivityResumed(activity: Activity) {
	}

	override fun onActivitySaveInstanceState(
		activity: Activity,
		outState: Bundle
	) {
	}

	override fun onActivityStarted(activity: Activity) {
	}

	override fun onActivityStopped(activity: Activity) {
	}

	override fun onActivityPreDestroyed(activity: Activity) {
		updateForegroundState()
	}
}
