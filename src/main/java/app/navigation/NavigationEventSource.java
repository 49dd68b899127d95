package app.navigation;

import androidx.databinding.Observable;

/**
 * Compass, speed and navigation state of the running guidance as observables. While suspended the
 * source stops publishing changes.
 */
public interface NavigationEventSource {
    Observable compass();

    Observable speed();

    Observable navigation();

    void setSuspended(boolean suspended);
}
