package app.core2;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the preview navigator and the route source it reads; both are swapped together under
 * {@link #lock} so readers never see one without the other.
 */
public final class NavigatorHolder {
    public final ReentrantLock lock = new ReentrantLock();
    public Object previewNavigator;
    public Object routeSource;

    /** Drops the current navigator and route source. */
    public void release() {
        lock.lock();
        try {
            previewNavigator = null;
            routeSource = null;
        } finally {
            lock.unlock();
        }
    }
}
