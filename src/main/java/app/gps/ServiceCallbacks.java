/*
 * Callbacks fired when the service is created and when it is destroyed.
 */
package app.gps;

public interface ServiceCallbacks {
	void onServiceCreated();

	void onServiceDestroyed();
}
