/*
 * Forwards shortcut and point selections to the owning fragment's view model, which is fetched
 * again on each call rather than kept.
 */
package app.search2;

import app.pointlist.PointListItem;
import app.search4.Shortcut;
import listeners.PointSelectionListener;
import listeners.ShortcutSelectionListener;

public final class SearchListenerAdapter implements ShortcutSelectionListener, PointSelectionListener {
    public final SearchFragmentBase host;

    public SearchListenerAdapter(SearchFragmentBase searchFragmentBase) {
        this.host = searchFragmentBase;
    }

    @Override
    public void onShortcutSelected(Shortcut shortcut) {
        this.host.getViewModel().selectShortcut(shortcut);
    }

    @Override
    public void onPointSelected(PointListItem pointListItem) {
        this.host.getViewModel().selectPoint(pointListItem);
    }
}
