/*
 * Adds and removes MapCameraHolder instances as selection listeners.
 */
package app.listeners;

import app.cleanup.MapCameraHolder;

public interface ListenerRegistry {
    void addSelectionListener(MapCameraHolder listener);

    void removeSelectionListener(MapCameraHolder listener);
}
