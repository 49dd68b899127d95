package com.zendeno.core.concurrency

import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Each acquire must be paired with a release on the same thread. Unlocking without holding the
 * lock throws IllegalMonitorStateException.
 */
class ReadWriteLock actual constructor() {
    private val lock = ReentrantReadWriteLock()

    actual fun acquireReadLock() {
        lock.readLock().lock()
    }

    actual fun acquireWriteLock() {
        lock.writeLock().lock()
    }

    actual fun destroy() {
    }

    actual fun releaseReadLock() {
        lock.readLock().unlock()
    }

    actual fun releaseWriteLock() {
        lock.writeLock().unlock()
    }
}
