package tilecache;

import java.util.concurrent.locks.ReentrantLock;

/** A lock taken through mutex and released with unlock. */
public class GuardedLock {
    public final ReentrantLock mutex = new ReentrantLock();

    public void lock() {
        mutex.lock();
    }

    public void unlock() {
        mutex.unlock();
    }
}
