package com.welrira.ubi.variant

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import webcontent.WebViewViewModel
import webview.WebViewHolder

/**
 * Full-screen web page of the view model's address, with a progress indicator over it while the
 * page loads. The web view is kept in the holder so its history survives recreation.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewScreen(viewModel: WebViewViewModel, holder: WebViewHolder) {
    val url by viewModel.url.collectAsState()
    val loading by viewModel.loading.collectAsState()
    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = viewModel.enableScripts
                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView?, address: String?, favicon: Bitmap?) {
                            viewModel.loading.value = true
                        }

                        override fun onPageFinished(view: WebView?, address: String?) {
                            viewModel.loading.value = false
                            if (address != null) {
                                viewModel.url.value = address
                            }
                        }
                    }
                    holder.webView = this
                    // A restored history already holds the page; otherwise the address is loaded.
                    if (copyBackForwardList().size == 0 && url.isNotEmpty()) {
                        loadUrl(url)
                    }
                }
            },
        )
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
