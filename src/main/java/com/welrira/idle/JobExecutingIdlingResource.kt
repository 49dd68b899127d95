/*
 * A process-wide Espresso idling resource whose busy state is set by calling code through
 * setIdleState. Espresso polls isIdleNow and registers one callback, which is notified when the
 * state is set to idle.
 */
package com.welrira.idle

import androidx.test.espresso.IdlingResource

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import org.slf4j.LoggerFactory

object JobExecutingIdlingResource : IdlingResource {
    private val logger = LoggerFactory.getLogger(JobExecutingIdlingResource::class.java)

    /**
     * Holds only the most recent callback; registering again replaces it.
     */
    private val resourceCallback = AtomicReference<IdlingResource.ResourceCallback>(null)
    private val idleNow = AtomicBoolean(true)

    override fun getName(): String = JobExecutingIdlingResource::class.java.name

    override fun isIdleNow() = idleNow.get()

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        resourceCallback.set(callback)
    }

    fun setIdleState(isIdle: Boolean) {
        idleNow.set(isIdle)
        logger.debug("setting idle state to " + isIdle)
        val callback = resourceCallback.get()
        // Fires on every call with true, even when the state was already idle. Setting false never
        // notifies.
        if (isIdle && callback != null) {
            callback.onTransitionToIdle()
        }
    }
}
