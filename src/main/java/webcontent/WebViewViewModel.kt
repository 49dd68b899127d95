package webcontent

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of a screen that shows one web page: the address, whether the loading indicator shows
 * and whether the page may run scripts. It is read from (and saved back to) the activity's extras
 * under "extra.url", "extra.loader.visible" and "extra.enable.js".
 */
class WebViewViewModel(state: Bundle) {
    /** The page to show; empty when none was given. */
    val url: MutableStateFlow<String> = MutableStateFlow(state.getString(EXTRA_URL) ?: "")

    /** Whether the loading indicator shows; on until the first page has loaded. */
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(state.getBoolean(EXTRA_LOADER_VISIBLE, true))

    /** Whether JavaScript is enabled for the page. */
    val enableScripts: Boolean = state.getBoolean(EXTRA_ENABLE_JS, true)

    companion object {
        const val EXTRA_URL = "extra.url"
        const val EXTRA_LOADER_VISIBLE = "extra.loader.visible"
        const val EXTRA_ENABLE_JS = "extra.enable.js"
    }
}
