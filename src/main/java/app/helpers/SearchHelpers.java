package app.helpers;

import app.presenter.SearchViewModel;

/**
 * Search bar helpers shared by the views that host a search editor.
 */
public final class SearchHelpers {
    private SearchHelpers() {
    }

    /**
     * The editor lost focus (its focus flag was already cleared by the caller): tells the view
     * model, with the text currently in the bar, so it can close the suggestion panel.
     */
    public static void onEditorFocusCleared(SearchViewModel viewModel) {
        Object query = viewModel.getQueryState().get();
        viewModel.onFocusChanged(query != null ? query.toString() : "", false);
    }
}
