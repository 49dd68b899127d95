package com.welrira.ui.activity.common

import android.app.Activity
import android.os.Bundle

/**
 * A dummy activity that finishes right after it is created.
 */
class RefreshFlowActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes in onCreate, so it shows no UI; starting it only returns to whatever is below
        // it.
        finish()
    }

}
