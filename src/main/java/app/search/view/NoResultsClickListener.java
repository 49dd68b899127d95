/*
 * One click listener class serves two buttons of SearchResultsEmptyView; the variant passed at
 * construction picks the action.
 */
package app.search.view;

import android.view.View;

public final class NoResultsClickListener implements View.OnClickListener {
    public final int variant;
    public final SearchResultsEmptyView this$0;

    public NoResultsClickListener(SearchResultsEmptyView searchResultsEmptyView, int i) {
        this.variant = i;
        this.this$0 = searchResultsEmptyView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 calls reportSearch, which only closes the search; any other value calls
        // dismissSearch. The view registers 0 as the close listener and 1 as the report listener.
        switch (this.variant) {
            case 0:
                SearchResultsEmptyView.reportSearch(this.this$0);
                return;
            default:
                SearchResultsEmptyView.dismissSearch(this.this$0);
                return;
        }
    }
}
