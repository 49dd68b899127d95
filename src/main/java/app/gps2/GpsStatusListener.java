/*
 * Listener for the GPS enabled state, on top of the network callbacks.
 */
package app.gps2;

public interface GpsStatusListener extends NetworkListener {
    void setGpsEnabled(boolean enabled);
}
