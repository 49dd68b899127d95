package webview

import android.os.Bundle
import android.webkit.WebView

/**
 * Keeps the web view of a screen across recreation: the activity saves the web view's state into
 * its own saved state, and the state is put back once the new web view exists.
 */
class WebViewHolder {
    /** The web view shown, once created. */
    var webView: WebView? = null
        set(value) {
            field = value
            val pending = pendingState
            if (value != null && pending != null) {
                value.restoreState(pending)
                pendingState = null
            }
        }

    /** State restored before the web view existed, applied when it is set. */
    private var pendingState: Bundle? = null

    /** Restores the web view's history from a saved activity state; null means a fresh start. */
    fun restoreState(savedInstanceState: Bundle?) {
        val state = savedInstanceState?.getBundle(KEY_WEB_VIEW_STATE) ?: return
        val view = webView
        if (view != null) {
            view.restoreState(state)
        } else {
            pendingState = state
        }
    }

    /** Saves the web view's history into the activity's state. */
    fun saveState(outState: Bundle) {
        val view = webView ?: return
        val state = Bundle()
        view.saveState(state)
        outState.putBundle(KEY_WEB_VIEW_STATE, state)
    }

    companion object {
        const val KEY_WEB_VIEW_STATE = "web.view.state"
    }
}
