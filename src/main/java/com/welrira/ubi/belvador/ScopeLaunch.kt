package com.welrira.ubi.belvador

import app.cache.scope.NcsScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts the block as a coroutine of this scope (on the scope's own dispatcher). */
fun NcsScope.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
