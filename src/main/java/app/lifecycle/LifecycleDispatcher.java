/*
 * Forwards the before and after points of a task to the listeners stored in listenersByType under
 * the task's class. The listener set is copied under this object's monitor. Each listener, cast to
 * ApplicationPetrificator, then has its navigating flag set under its own lock. It also gets a
 * queued PetrificationEvent (0 before, 1 after) that carries its petrified flag and a snapshot of
 * its listeners. runPendingActions runs after that lock is released.
 */
package app.lifecycle;

import account.sync.CancellableTask;
import lifecycle.TaskLifecycleListener;
import tasks.ApplicationPetrificator;
import tasks.PetrificationEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LifecycleDispatcher
{
	public final HashMap listenersByType = new HashMap();

	public final void dispatchLifecycle(boolean before, CancellableTask task)
	{
		Set<TaskLifecycleListener> listenersCopy;
		synchronized (this)
		{
			final Map<TaskLifecycleListener, Void> listeners = (Map<TaskLifecycleListener, Void>) listenersByType.get(task.getClass());
			// Lookup is by exact class, so a subclass with no entry of its own gets no events.
			if (listeners == null) return;
			listenersCopy = new HashSet<TaskLifecycleListener>(listeners.keySet());
		}

		for (TaskLifecycleListener listener : listenersCopy)
		{
			// Every listener stored here must be an ApplicationPetrificator, or this cast throws.
			final ApplicationPetrificator petrificator = (ApplicationPetrificator) listener;
			if (before)
			{
				ApplicationPetrificator.LOGGER.debug("Before {}", task);
				synchronized (petrificator.lock)
				{
					petrificator.navigating = true;
					final boolean enabled = petrificator.petrified;
					final ArrayList targets = new ArrayList(petrificator.listeners);
					petrificator.pendingTasks.add(new PetrificationEvent(0, targets, enabled));
				}
				petrificator.runPendingActions();
			}
			else
			{
				ApplicationPetrificator.LOGGER.debug("After {}", task);
				synchronized (petrificator.lock)
				{
					petrificator.navigating = false;
					final boolean enabled = petrificator.petrified;
					final ArrayList targets = new ArrayList(petrificator.listeners);
					petrificator.pendingTasks.add(new PetrificationEvent(1, targets, enabled));
				}
				petrificator.runPendingActions();
			}
		}
	}
}
