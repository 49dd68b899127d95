package app.cache2

import app.cache.scope.NcsScope
import app.net.api.ApiUrlManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import kotlinx.coroutines.Dispatchers

class UrlListUpdater(
    private val cache: ApiUrlManager,
    private val urls: List<String>
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use to launch the update; the continuation is not needed. */
    constructor(cache: ApiUrlManager, urls: List<String>, continuation: Continuation<*>?) : this(cache, urls)

    /**
     * Updates the list in cache
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Unparseable entries are dropped; an empty result leaves the cache untouched.
        val listOfUrls = urls
            .mapNotNull { s -> s.toHttpUrlOrNull() }
            .map { url ->
                // Make sure every url ends with a trailing slash
                if (url.pathSegments.last() != "")
                    return@map url.newBuilder().addPathSegment("").build()
                return@map url.newBuilder().build()
            }
        // A list where every entry failed to parse also ends here.
        if (listOfUrls.isEmpty()) return // Should not set an empty url list as available urls

        // Compare old URLs and only actualize cache if really they are new URLs (we use only distinct)
        val setOfNewUrls = listOfUrls.toSet()
        // The manager's live list: compared before setUrls, then holding the new urls, from
        // which the first one to use is taken below.
        val existingUrls = cache.urls

        // To compare and update only if needed
        if (setOfNewUrls != existingUrls.toSet()) {
            // Set new urls and the first to use from beginning
            cache.setUrls(ArrayList(listOfUrls))
            cache.currentUrl.set(
                ApiUrlManager.pollNextUrl(cache, existingUrls)
            )

            // Copied so the notify job works on a snapshot of the clients.
            val cacheClients = HashSet<Any?>(cache.gate)
            withContext(Dispatchers.Default) {
                for (listener in cacheClients) (listener as ChangeListener).notifyChanged()
            }
        }
    }
}
