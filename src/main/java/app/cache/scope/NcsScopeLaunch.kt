@file:JvmName("NcsScopeLaunch")

package app.cache.scope

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Kotlin form of NcsScope.launchInScope: launches [block] in this scope, in [context] added to
 * the scope's own (nothing added by default), with the same launch tracing as the Java form.
 */
@Suppress("UNCHECKED_CAST")
fun NcsScope.launchInScope(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = NcsScope.launchInScope(this, context, block as Function2<Any?, Any?, Any?>, 0)
