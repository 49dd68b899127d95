/*
 * Callback with no arguments that NotifyListenersJob calls on each listener it holds.
 */
package app.cache2;

public interface ChangeListener
{
	void notifyChanged();
}
