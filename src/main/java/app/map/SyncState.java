/*
 * Pairs a HashSet with a separate lock object; both are final and created with the instance.
 */
package app.map;

import java.util.HashSet;

public final class SyncState {
    public final HashSet items = new HashSet<>();
    public final Object lock = new Object();
}
