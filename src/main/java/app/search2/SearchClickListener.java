/*
 * Routes taps from the suggestion list to a SearchBarView. A shortcut tap launches a
 * ShortcutInstallContinuation in the view's viewScope. A suggestion tap passes the tapped item
 * straight to the view model's setItems.
 */
package app.search2;

import app.cache.scope.NcsScope;
import app.pointlist.PointListItem;
import app.search.listener.ShortcutClickListener;
import app.search.listener.SuggestionClickListener;
import app.search4.Shortcut;

/**
 * Routes both shortcut taps and suggestion taps from the suggestion list to one SearchBarView.
 */
public final class SearchClickListener implements ShortcutClickListener, SuggestionClickListener {
    public final SearchBarView viewModel;

    public SearchClickListener(SearchBarView searchController) {
        this.viewModel = searchController;
    }

    @Override
    public void onShortcutClicked(Shortcut shortcut) {
        SearchBarView searchController = this.viewModel;
        // The work is launched rather than run inline, so this method returns before the shortcut
        // is handled.
        NcsScope.launchInScope(searchController.viewScope, null, new ShortcutInstallContinuation(searchController, shortcut, null), 3);
    }

    @Override
    public void onSuggestionClicked(PointListItem pointListItem) {
        // The item goes to the view model unchanged and synchronously.
        SearchBarView.getViewModel(this.viewModel).setItems(pointListItem);
    }
}
