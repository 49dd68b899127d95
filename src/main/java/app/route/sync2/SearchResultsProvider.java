/*
 * Remote suggestion source that forwards queries to a BaseSearchBarController and returns its
 * Deferred; it has no stored list, so getSuggestions always returns an empty list.
 */
package app.route.sync2;

import app.model.ContentHash;
import app.model.FavoriteLocation;
import app.search2.BaseSearchBarController;
import app.search4.Shortcut;

import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import com.welrira.utils.freesearch.QueryParams;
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
        // A null anchor fails here, even before the empty-query check below.
        Intrinsics.checkNotNull(anchor);
        // An empty query without a shortcut skips the service and returns an already completed
        // deferred holding an empty list, so callers can await both paths the same way.
        if (query.length() == 0 && shortcut == null) {
            List empty = EmptyList.INSTANCE;
            CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
            deferred.complete(empty);
            return deferred;
        }
        ContentHash resolvedHash = contentHash != null ? contentHash : null;
        QueryParams request = new QueryParams(query, shortcut, anchor, resolvedHash);
        // The last argument is true exactly when a content hash was supplied.
        boolean hasOrder = contentHash != null;
        return (Deferred) this.searchService.performAction(request, limit, hasOrder);
    }
}
