package com.welrira.androidauto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch as launchJob

/**
 * Launches [block] in the screen's app scope, in [context] added to the scope's own context.
 */
internal fun common.AppScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = (this as CoroutineScope).launchJob(context, block = block)
