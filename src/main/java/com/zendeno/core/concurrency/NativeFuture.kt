/*
 * Adapts a java.util.concurrent.Future; await blocks in get until the result or its exception
 * arrives.
 */
package com.zendeno.core.concurrency

import java.util.concurrent.ExecutionException

class NativeFuture<T>(
    private val future: java.util.concurrent.Future<T>,
) : Future<T> {

    /**
     * Copied from isDone once at construction and not updated afterwards.
     */
    override var isCompleted: Boolean = future.isDone

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun await(): T {
        return future.get()
    }

}
