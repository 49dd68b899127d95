/*
 * Web view screen with a toolbar whose title comes from the launching intent; the back key and the
 * toolbar's up button both finish it.
 */
package com.welrira.ui.activity.core

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.debug.DebugLog
import app.permission.PlatformCompat
import views.ViewUtils

class POIWebViewActivity : SimpleWebViewActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val intent = getIntent()
        // From API 33 the title is read through PlatformCompat, and before that as a serializable
        // extra. A missing title becomes an empty string.
        var str = if (Build.VERSION.SDK_INT >= 33) PlatformCompat.getToolbarTitle(
            intent
        ) as String? else intent.getSerializableExtra("webview_toolbar_title") as String?
        if (str == null) {
            str = ""
        }
        ViewUtils.setupContentView(this, false, 0, 2131559027, 14)
        setupWebView(bundle)
        // Looked up after setupContentView so that the layout holds the toolbar; without one, the
        // title and up button are skipped.
        val toolbar = findViewById<Toolbar?>(2131363587)
        if (toolbar != null) {
            toolbar.setTitle(str)
            setSupportActionBar(toolbar)
            val supportActionBar = getSupportActionBar()
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    public override fun getLayoutResId(): Int {
        return 2131559027
    }

    @Deprecated("Deprecated in Java")
    public override fun onBackPressed() {
        DebugLog.log("POIWVA oBP")
        finish()
    }

    public override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.getItemId() == android.R.id.home) {
            // After finishing, super still runs and its result is returned.
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    companion object {
        /** Intent flags the activity is started with by default: none beyond the caller's. */
        const val DEFAULT_FLAGS: Int = 0
    }
}
