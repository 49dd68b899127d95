package app.navigation

import com.welrira.androidauto.AndroidAutoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.crashlog.Initializer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class InitAndroidAutoCoroutine(
    private val tag: String,
    private val needsSync: Boolean,
    private val ctx: AndroidAutoActivity
) : Function2<Any?, Any?, Any?> {
    /** The form Java callers launch as a coroutine body; the completion argument is not used. */
    constructor(tag: String, needsSync: Boolean, ctx: AndroidAutoActivity, completion: Continuation<*>?) :
        this(tag, needsSync, ctx)

    /**
     * Runs [run] as the body of a launched coroutine: the scope is not used and the second
     * argument is the continuation of the launched coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        // Initialization runs on the caller's dispatcher; only the toast is moved to the main
        // thread.
        Initializer.manager.sendTestDiagnosticReport(tag).await()
        if (needsSync) {
            // The toast is shown only when a sync was requested.
            withContext(Dispatchers.Main) {
                ctx.showToast()
            }
        }
    }
}
