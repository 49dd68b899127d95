/*
 * Callback told whether something was switched on or off.
 */
package app.listener;

public interface ToggleListener {
	public void onToggled(boolean active);
}
