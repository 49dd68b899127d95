package codec

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.galbezo.VariantBannerWebClient
import app.navigation.SegmentResult
import app.navigation2.RouteSettings
import app.ui.MapPanelAction
import app.util.BitmapPool
import pl.welrira.market.R

/**
 * The variant banner of the app's Java composables (its restart lambda is BannerLoadFunction):
 * the banner page of the screen's web view model in a web view made by MapPanelAction's web view
 * factory (scripts as [segment] allows, published to [pool]), a progress indicator over it while
 * [segment] is loading, and a close button that runs [onDone].
 */
object ChunkCodec {

    @JvmStatic
    fun variantBanner(
        variant: RouteSettings?,
        segment: SegmentResult,
        webClient: VariantBannerWebClient,
        pool: BitmapPool,
        onDone: Function0<*>?,
        composer: runtime.Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = { VariantBanner(segment, webClient, pool, onDone) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}

@Composable
private fun VariantBanner(
    segment: SegmentResult,
    webClient: VariantBannerWebClient,
    pool: BitmapPool,
    onDone: Function0<*>?,
) {
    val viewModel = webClient.activity.currentViewModel()
    val url = viewModel?.url?.collectAsState()?.value ?: ""
    @Suppress("UNCHECKED_CAST")
    val loading = segment.loading as MutableState<Any?>
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    val webView = MapPanelAction(webClient, segment, pool, url, 5).invoke(context) as WebView
                    // The page has loaded once its progress reaches 100: the indicator goes away.
                    webView.webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            if (newProgress >= 100) {
                                loading.value = false
                            }
                        }
                    }
                    webView
                },
            )
            if (loading.value == true) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
        TextButton(onClick = { onDone?.invoke() }, modifier = Modifier.align(Alignment.End)) {
            Text(stringResource(R.string.close))
        }
    }
}
