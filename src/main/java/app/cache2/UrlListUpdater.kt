package app.cache2

import app.cache.scope.NcsScope
import app.net.api.ApiUrlManager
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import kotlinx.coroutines.Dispatchers

class UrlListUpdater(
    private val cache: ApiUrlManager,
    private val urls: List<String>
) {

    /**
     * Updates the list in cache
     */
    suspend operator fun invoke(scope: NcsScope) {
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
        // Read before setUrls so the next-url choice below can use the previous list.
        val existingUrls = cache.availableUrls

        // To compare and update only if needed
        if (setOfNewUrls != existingUrls.toSet()) {
            // Set new urls and the first to use from beginning
            cache.setUrls(listOfUrls)
            cache.currentUrl.set(
                ApiUrlManager.pollNextUrl(cache, existingUrls)
            )

            // Copied so the notify job works on a snapshot of the clients.
            val cacheClients = HashSet(cache.clients)
            withContext(Dispatchers.Default, NotifyListenersJob(cacheClients))
        }
    }
}
