/*
 * Hosts a Compose WebViewScreen driven by a WebViewViewModel, which is built from the saved state
 * or, on first launch, from the intent extras. WebViewHolder keeps the WebView's own state across
 * recreation. Back presses step through the page history before leaving the screen.
 * onSaveInstanceState writes the view model's url, loader and script flags under the extra keys,
 * and a denied permission clears the loading flag.
 */
package com.welrira.ubi.variant

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import app.permission.PermissionCallback
import app.permission.ServiceBoundActivity
import app.navigation2.LinkType
import pl.welrira.market.R
import app.navigation2.RouteSettings as Variant
import webcontent.WebViewViewModel
import webview.WebViewHolder

class VariantBannerWebViewActivity : ServiceBoundActivity(), PermissionCallback {
    private lateinit var viewModel: WebViewViewModel

    private val webViewHolder = WebViewHolder()

    /** The screen's view model, or null before onCreate has made it (VariantBannerWebClient reads it). */
    fun currentViewModel(): WebViewViewModel? = if (::viewModel.isInitialized) viewModel else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty Bundle is used when neither source exists, so the view model always gets a
        // non-null state.
        val state = savedInstanceState ?: intent.extras ?: Bundle()
        viewModel = WebViewViewModel(state)
        webViewHolder.restoreState(savedInstanceState)
        setContent {
            WebViewScreen(viewModel, webViewHolder)
        }

        val variant: Variant? = Variant.fromKey(currentVariantKey())
        // A null from fromKey falls through to blue_dark, the same as any variant whose link is
        // not LINK4_UBI.
        setStatusBarColor(if (variant != null && variant.link == LinkType.LINK4_UBI) R.color.static_trying_ubi else R.color.blue_dark)
    }

    override fun onBackPressed() {
        val webView = webViewHolder.webView as WebView?
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.run {
            // When the screen is recreated, onCreate passes this bundle to WebViewViewModel in
            // place of the intent extras.
            outState.putString("extra.url", url.value)
            outState.putBoolean("extra.loader.visible", loading.value)
            outState.putBoolean("extra.enable.js", enableScripts)
            webViewHolder.saveState(outState)
            super.onSaveInstanceState(outState)
        }
    }

    override fun onPermissionsGranted(all: Boolean) {
        // ignore
    }

    override fun onPermissionDenied(permission: String?) {
        viewModel.loading.value = false
    }

    override fun onPermissionRequested(permissionType: Int) = Unit

    companion object {
        /** Intent flags a launch of this screen adds by default: none. */
        const val defaultFlags = 0
    }
}
