package app.lifecycle;

import components.ComponentRegistry;

/**
 * Holds one ComponentRegistry created with each instance.
 */
public final class LifecycleComponents
{
	public final ComponentRegistry registry = new ComponentRegistry();
}
