package futures

import androidx.concurrent.futures.AbstractResolvableFuture

/*
 * A callback-to-future bridge (like androidx CallbackToFutureAdapter, whose members are not
 * public): a FutureResolver is handed a Completer and later completes the CompleterFuture.
 */

/** A future completed from outside through set / setException. */
class ResolvableFuture<V> : AbstractResolvableFuture<V>() {
    public override fun set(value: V?): Boolean = super.set(value)
    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)
}

/** Starts the asynchronous work and completes it through the completer; returns a debug tag or null. */
fun interface FutureResolver {
    @Throws(Exception::class)
    fun attach(completer: Completer): Any?
}

/** The handle a resolver uses to complete its future. */
class Completer {
    @JvmField var tag: Any? = null
    @JvmField var future: CompleterFuture? = null
    /** Completed when the future is cancelled, so the resolver can stop its work. */
    @JvmField var cancellationFuture: ResolvableFuture<Void>? = ResolvableFuture()

    fun set(value: Any?): Boolean {
        val ok = future?.delegate?.set(value) == true
        if (ok) clear()
        return ok
    }

    fun setException(t: Throwable): Boolean {
        val ok = future?.delegate?.setException(t) == true
        if (ok) clear()
        return ok
    }

    fun setCancelled(): Boolean {
        val ok = future?.delegate?.cancel(true) == true
        if (ok) clear()
        return ok
    }

    private fun clear() {
        tag = null
        future = null
        cancellationFuture?.set(null)
        cancellationFuture = null
    }
}

/** The future handed to callers; cancelling it tells the completer's cancellation future. */
class CompleterFuture(completer: Completer) : com.google.common.util.concurrent.ListenableFuture<Any?> {
    private val completerRef = java.lang.ref.WeakReference(completer)
    @JvmField val delegate: ResolvableFuture<Any?> = ResolvableFuture()

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val completer = completerRef.get()
        val cancelled = delegate.cancel(mayInterruptIfRunning)
        if (cancelled && completer != null) {
            completer.tag = null
            completer.future = null
            completer.cancellationFuture?.set(null)
        }
        return cancelled
    }

    override fun isCancelled(): Boolean = delegate.isCancelled
    override fun isDone(): Boolean = delegate.isDone
    override fun get(): Any? = delegate.get()
    override fun get(timeout: Long, unit: java.util.concurrent.TimeUnit): Any? = delegate.get(timeout, unit)
    override fun addListener(listener: Runnable, executor: java.util.concurrent.Executor) = delegate.addListener(listener, executor)
}
