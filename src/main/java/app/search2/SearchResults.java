/*
 * Value holder pairing a query with the list it produced, with equality by value. Both parts must
 * be non-null; the constructor throws otherwise.
 */
package app.search2;

import com.welrira.utils.freesearch.QueryParams;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResults {
    public final QueryParams query;
    public final List results;

    public SearchResults(QueryParams query, List results) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(results, "results");
        this.query = query;
        this.results = results;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SearchResults)) {
            return false;
        }
        SearchResults searchResults = (SearchResults) object;
        // Equal only when both the queries and the lists are equal, so the same list under a
        // different query counts as different.
        if (!Intrinsics.areEqual(this.query, searchResults.query) || !Intrinsics.areEqual(this.results, searchResults.results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the query's hash times 31 plus the list's hash, which agrees with equals and
        // relies on both fields being non-null.
        return (this.query.hashCode() * 31) + this.results.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchResults(query=" + this.query + ", results=" + this.results + ')';
    }

    /** The found items: the same list as {@link #results}. */
    public final java.util.List getItems() {
        return results;
    }
}
