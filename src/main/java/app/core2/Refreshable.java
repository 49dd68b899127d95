/*
 * A single-method callback for objects that can reload their state when asked.
 */
package app.core2;

public interface Refreshable {
	void refresh();
}
