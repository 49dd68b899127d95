package com.welrira.ui.activity.core

import app.permission.RegulatoryBaseActivity
import app.stats.ActivityEventHandler
import app.jobs.JobListener
import account.sync.CancellableTask
import account.sync.EulaRequest
import com.welrira.net.protocol.request.SettingsRequest2
import java.util.Locale

class AdditionalRegulatoryActivity : RegulatoryBaseActivity() {

    override fun onDownloadFinished(str: String) {
        // Any EULA result finishes with RESULT_OK (-1), whatever the string holds.
        finishWithResult(-1, null)
    }

    override fun openSettings() {
        finishFlow(2)
    }

    override fun finishFlow(i: Int) {
        // A missing "key.eula.type" extra falls back to "MY_CT"; the value is uppercased with
        // Locale.ROOT so valueOf does not depend on the device locale, and an unknown name throws.
        var stringExtra = this.getIntent().getStringExtra("key.eula.type")
        if (stringExtra == null) {
            stringExtra = "MY_CT"
        }
        requestExecutor.runHostedJobWithProgress(
            EulaRequest(
                i, SettingsRequest2.Setting.valueOf(stringExtra.uppercase(Locale.ROOT))
            ), this, this, getString(2131953018)
        )
    }

    override fun findListener(task: CancellableTask?): JobListener? {
        // Only EulaRequest tasks get the custom listener; all others use the base one.
        return if (task is EulaRequest) ActivityEventHandler(
            this, 6
        ) else super.findListener(task)
    }

    companion object {
        /** Intent flags the screen is started with: none. */
        const val DEFAULT_FLAGS = 0

        /** Request code this screen is started with by the regulatory flow. */
        const val REQUEST_TYPE = 0
    }

    /** Ends the flow: the result (-1 accepted, 0 cancelled) goes back to the caller with the data. */
    fun closeWithResult(resultCode: Int, data: android.content.Intent?) {
        setResult(resultCode, data)
        finish()
    }
}
