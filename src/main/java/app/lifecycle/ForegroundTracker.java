/*
 * Counts started activities to tell whether the app is in the background, and reports each change
 * to weakly held listeners. onActivityStarted and onActivityStopped change the count under the
 * object's monitor. A step from 0 to 1 notifies listeners with false, and a step from 1 to 0
 * notifies them with true. The other lifecycle callbacks do nothing.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import java.util.WeakHashMap;

import lifecycle.BackgroundListener;
import lifecycle.ForegroundMonitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ForegroundTracker implements ForegroundMonitor
{
	private static final Logger log = LoggerFactory.getLogger(ForegroundTracker.class);

	/**
	 * Zero means background, so isInBackground is true before any activity starts.
	 */
	private int startedCount = 0;
	private final WeakHashMap<BackgroundListener, Void> listeners = new WeakHashMap<BackgroundListener, Void>();

	public final synchronized boolean isInBackground()
	{
		return startedCount == 0;
	}

	public final synchronized void addListener(BackgroundListener listener)
	{
		listeners.put(listener, null);
	}

	public final synchronized void notifyListeners(boolean inBackground)
	{
		for (BackgroundListener listener : listeners.keySet())
			listener.onBackgroundChanged(inBackground);
	}

	@Override
	public final synchronized void onActivityStarted(Activity activity)
	{
		// The check runs before the increment, so only the first started activity reports a
		// return.
		if (startedCount == 0)
		{
			log.info("App returned from background");
			notifyListeners(false);
		}

		startedCount = startedCount + 1;
	}

	@Override
	public final synchronized void onActivityStopped(Activity activity)
	{
		// Example: with two started activities, one stop leaves 1 and sends no event; the second
		// stop leaves 0 and listeners get true.
		startedCount = startedCount - 1;

		if (startedCount == 0)
		{
			log.info("App entered background");
			notifyListeners(true);
		}
	}

	@Override
	public final void onActivityResumed(Activity activity)
	{
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
	}

	@Override
	public final void onActivityDestroyed(Activity activity)
	{
	}

	@Override
	public final void onActivityPaused(Activity activity)
	{
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}
}
