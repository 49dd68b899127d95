package registration

import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor of the requests made for background downloads (BackgroundDownloadService
 * holds one, made on first use). Requests go out unchanged; a request the caller already
 * cancelled is not sent.
 */
class BackgroundDownloadRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (chain.call().isCanceled()) {
            throw java.io.IOException("Canceled")
        }
        return chain.proceed(chain.request())
    }
}
