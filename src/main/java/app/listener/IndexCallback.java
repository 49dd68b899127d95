/*
 * Callback that receives the index of the selected entry.
 */
package app.listener;

public interface IndexCallback {
	void onSelected(int index);
}
