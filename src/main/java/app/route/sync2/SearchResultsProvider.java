package app.route.sync2;

import app.model.ContentHash;
import app.model.FavoriteLocation;
import app.search2.BaseSearchBarController;
import app.search4.Shortcut;

import coroutines.CompletableResult;
import coroutines.Deferred2;
import coroutines.DeferredValue;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import requests.SearchRequest;
/**
 * Remote source: it keeps no local list and forwards searches to the search service.
 */
public final class SearchResultsProvider implements SuggestionSource {
    public final BaseSearchBarController searchService;

    public SearchResultsProvider(BaseSearchBarController searchService) {
        this.searchService = searchService;
    }

    @Override
    public final List getSuggestions() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object searchSuggestions(FavoriteLocation anchor, String query, Shortcut shortcut, ContentHash contentHash, Integer limit) {
        Intrinsics.checkNotNullParameter(query, "searchPhrase");
        // The anchor must not be null; a null anchor throws before any search.
        Intrinsics.checkNotNull(anchor);
        // An empty phrase with no shortcut completes at once with an empty list, without a
        // request.
        if (query.length() == 0 && shortcut == null) {
            List empty = EmptyList.INSTANCE;
            Deferred2 deferred = new CompletableResult();
            deferred.complete(empty);
            return deferred;
        }
        ContentHash resolvedHash = contentHash != null ? contentHash : null;
        SearchRequest request = new SearchRequest(query, shortcut, anchor, resolvedHash);
        // The second flag tells the service whether a content hash was given.
        boolean hasOrder = contentHash != null;
        return (DeferredValue) this.searchService.performAction(request, limit, hasOrder);
    }
}
