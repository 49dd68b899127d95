package app.search

import app.cache.scope.NcsScope

/**
 * The block [SearchViewModel] launches on its own scope when built: follows the query that the
 * search field writes into [SearchViewModel.loadState] and passes each new value to
 * [SearchViewModel.setQuery], which keeps closeRequests (observed for filtering) and switchState in
 * step with it. The completion argument of the Java call is not used; the launch supplies its own.
 */
class SearchScopeBlock(
    private val owner: SearchViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (NcsScope) -> Unit {
    override suspend fun invoke(scope: NcsScope) {
        owner.loadState.collect { query -> owner.setQuery(query as String) }
    }
}
