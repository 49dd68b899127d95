/*
 * Each await runs the job again on the calling thread; isCompleted becomes true only after the job
 * returns.
 */
package com.zendeno.core.concurrency

class JobFuture<T, V>(
    val job: (jobInput: T) -> V,
    val jobInput: T
) : Future<V> {

    override var isCompleted: Boolean = false

    override fun await(): V {
        val output = job(jobInput)
        isCompleted = true
        return output
    }
}
