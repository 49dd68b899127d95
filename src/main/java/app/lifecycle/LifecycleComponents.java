package app.lifecycle;

import components.ComponentRegistry;

/**
 * Holds one ComponentRegistry created with each instance.
 */
public final class LifecycleComponents
{
	public final ComponentRegistry registry = new ComponentRegistry();

	/**
	 * The objects (such as the car navigation screen) registered while they are started; they add
	 * themselves when started and remove themselves when destroyed.
	 */
	public final java.util.Set<Object> listeners = new java.util.concurrent.CopyOnWriteArraySet<>();

	/** Registers a started object (it joins {@link #listeners}); registering it twice keeps one. */
	public final void register(Object listener) {
		listeners.add(listener);
	}

	/** Removes an object registered with {@link #register} when it is destroyed. */
	public final void detach(Object listener) {
		listeners.remove(listener);
	}
}
