package synchronization;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A lock that lets one job run at a time and records which owner holds it. The owner is set when
 * the lock is taken and must be cleared (through {@link #OWNER}) before {@link #unlock} releases
 * it, so the lock is never seen free while an owner is still recorded.
 */
public class JobRunner {
    /** Marker for "locked without a named owner". */
    public static final Object NO_OWNER = new Object();

    /** Updater of {@link #owner}, used by the cancellation handlers that release the lock. */
    public static final AtomicReferenceFieldUpdater<JobRunner, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(JobRunner.class, Object.class, "owner");

    /** The current holder, or null while the lock is free (or being released). */
    public volatile Object owner;

    private final Semaphore permits = new Semaphore(1);

    /** Takes the lock for {@code owner} if it is free; true when taken. */
    public boolean tryLock(Object owner) {
        if (!permits.tryAcquire()) {
            return false;
        }
        OWNER.set(this, owner == null ? NO_OWNER : owner);
        return true;
    }

    /** Waits until the lock is free and takes it for {@code owner}. */
    public void lock(Object owner) throws InterruptedException {
        permits.acquire();
        OWNER.set(this, owner == null ? NO_OWNER : owner);
    }

    /** True while some owner holds the lock. */
    public boolean isLocked() {
        return permits.availablePermits() == 0;
    }

    /**
     * Releases the lock. With a non-null {@code owner}, the lock must be held by that owner;
     * a null owner releases it whoever holds it.
     */
    public void unlock(Object owner) {
        Object current = this.owner;
        if (owner != null && current != null && current != owner && current != NO_OWNER) {
            throw new IllegalStateException("This lock is locked by " + current + ", but " + owner + " is expected");
        }
        OWNER.set(this, null);
        if (permits.availablePermits() == 0) {
            permits.release();
        }
    }
}
