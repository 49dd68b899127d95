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
}
