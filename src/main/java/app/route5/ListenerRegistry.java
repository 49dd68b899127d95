/*
 * Holds a set of MapController entries under lock; startRouteDownload copies them and cancels
 * their tasks.
 */
package app.route5;

import java.util.HashSet;

public final class ListenerRegistry {
    public final HashSet jobs = new HashSet();
    public final Object lock = new Object();
}
