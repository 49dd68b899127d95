/*
 * Thin wrapper over a ReentrantReadWriteLock; each acquire must be matched by its release on the
 * same thread.
 */
package com.zendeno.core.concurrency

import java.util.concurrent.locks.ReentrantReadWriteLock

class ReadWriteLock {
    private val lock = ReentrantReadWriteLock()

    fun acquireReadLock() {
        lock.readLock().lock()
    }

    fun acquireWriteLock() {
        lock.writeLock().lock()
    }

    /**
     * Has an empty body, so calling it releases nothing still held.
     */
    fun destroy() {
    }

    fun releaseReadLock() {
        lock.readLock().unlock()
    }

    fun releaseWriteLock() {
        lock.writeLock().unlock()
    }
}
