/*
 * Fetches recommendations from the owner's repository and passes the response to
 * FetchRecommendationsCoroutine on the main thread. Any exception, including a failed cast, is
 * logged and runs LoadingStateCoroutine on the main thread instead.
 */
package app.recommend

import com.welrira.net.protocol.response.RecommendationsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecommendationFetchJob(
    private val owner: RecommendationViewModel
) {
    suspend fun run() {
        try {
            val response = owner.repository.fetch().await() as RecommendationsResponse
            withContext(Dispatchers.Main) {
                FetchRecommendationsCoroutine(owner, response)()
            }
        } catch (e: Exception) {
            RecommendationViewModel.logger.error("", e)
            withContext(Dispatchers.Main) {
                LoadingStateCoroutine(owner)()
            }
        }
    }
}
