/*
 * Holds a background flag and pushes each call of setBackground to weakly held listeners.
 * addListener and setBackground share lock; setBackground copies the listener set while holding it
 * and calls the listeners after releasing it, so a callback may add listeners without a deadlock
 * or a concurrent-modification failure.
 */
package app.lifecycle;

import java.util.HashMap;
import java.util.WeakHashMap;

import lifecycle.BackgroundStateListener;
import lifecycle.BackgroundStateSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BackgroundNotifier implements BackgroundStateSource, power.BackgroundSource
{
	public static final Logger log = LoggerFactory.getLogger(BackgroundNotifier.class);

	public final Object lock = new Object();
	/**
	 * Weak keys: a listener with no other strong reference can be dropped and then gets no more
	 * events.
	 */
	private final WeakHashMap<BackgroundStateListener, Void> listeners = new WeakHashMap<BackgroundStateListener, Void>();
	public boolean background;

	public final void addListener(BackgroundStateListener listener)
	{
		synchronized (lock)
		{
			listeners.put(listener, null);
		}
	}

	/**
	 * Listeners are notified on every call, even when the value does not change.
	 */
	public final void setBackground(boolean background)
	{
		HashMap<BackgroundStateListener, Void> newListeners;
		synchronized (lock)
		{
			this.background = background;
			newListeners = new HashMap<BackgroundStateListener, Void>(listeners);
		}

		for (BackgroundStateListener listener : newListeners.keySet())
		{
			listener.onBackgroundStateChanged(background);
		}
	}
}
