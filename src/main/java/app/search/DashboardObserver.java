/*
 * Adapts every ObservableList change callback into one call to c, dropping positions and counts so
 * the owner's handler works from the whole list. The owner's class must match kind:
 * SearchListViewModel for 0 and SearchBarView for 1, enforced only by the cast when a change
 * arrives.
 */
package app.search;

import app.search2.RefreshDataCoroutine;
import app.search2.SearchBarView;

import app.cache.scope.NcsScope;

import androidx.databinding.ObservableList;

/**
 * Shared list observer; kind 0 refreshes search items, 1 launches a refresh coroutine, and any
 * other kind ignores changes. Every kind of list change is handled the same way.
 */
public final class DashboardObserver extends ObservableList.OnListChangedCallback {
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(ObservableList sender) {
        c(sender);
    }

    @Override
    public final void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        c(sender);
    }

    @Override
    public final void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        c(sender);
    }

    @Override
    public final void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        c(sender);
    }

    @Override
    public final void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        c(sender);
    }

    public DashboardObserver(Object obj, int i10) {
        this.kind = i10;
        this.owner = obj;
    }

    /**
     * Runs once per notification, so a burst of separate changes triggers the handler that many
     * times.
     */
    public final void c (final ObservableList eventListener){
        switch (this.kind){
            case 0:
                SearchListViewModel.onItemsChanged((SearchListViewModel)this.owner, eventListener);
                break;
            case 1:
                SearchBarView owner = (SearchBarView) this.owner;
                // Each call launches a fresh RefreshDataCoroutine in the view's viewScope; earlier
                // ones are not cancelled here.
                NcsScope.launchInScope(owner.viewScope, null, new RefreshDataCoroutine(owner, null), 3);
                break;
            default:
                break;
        }

    }
}
