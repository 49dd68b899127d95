/*
 * A minimal future: a completion flag plus a blocking await that returns the result.
 */
package com.zendeno.core.concurrency

import java.util.concurrent.ExecutionException

interface Future<T> {
    var isCompleted: Boolean

    @Throws(InterruptedException::class, ExecutionException::class)
    fun await(): T
}
