/*
 * Runs as a service that adds itself to EntryPointRegistry as soon as it is constructed and
 * removes itself in onDestroy, logging each lifecycle step through DebugLog inside the release log
 * scope; it also holds a BackgroundDownloadRequestInterceptor built once, on first access, under a
 * lock.
 */
package com.welrira.registration

import debug.DebugLog
import app.lifecycle2.EntryPoint
import app.lifecycle2.EntryPointRegistry
import app.log.ReleaseLogHolder
import service.BaseService

class BackgroundDownloadService : BaseService(), EntryPoint {

    val lazyBRI = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        registration.BackgroundDownloadRequestInterceptor()
    }

    override fun onCreate() {
        ReleaseLogHolder.releaseLog.run {
            DebugLog.log("NDS oC start $this")
            super.onCreate()
            DebugLog.log("NDS oCI")
        }
    }

    override fun onDestroy() {
        ReleaseLogHolder.releaseLog.run {
            DebugLog.log("NDS oD start $this")
            DebugLog.log("NDS oDI")
            EntryPointRegistry.unregisterEntryPoint(this@BackgroundDownloadService)
        }
        super.onDestroy()
    }

    init {
        ReleaseLogHolder.releaseLog.run {
            DebugLog.log("NDS init ${this@BackgroundDownloadService}")
            EntryPointRegistry.registerEntryPoint(this@BackgroundDownloadService)
        }
    }

}
