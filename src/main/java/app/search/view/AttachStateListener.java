/*
 * Ties the empty-search view's two subscriptions to window attachment. On attach it subscribes to
 * the view model's results list and phrase field and stores the callbacks on the owning
 * SearchResultsEmptyView. On detach it removes them from those same observables, so attach and
 * detach must come in pairs or a callback stays registered.
 */
package app.search.view;

import app.ui.ObservableCallback;

import app.compose.DispatchingLambda2;

import app.util2.InteropUtils;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.welrira.ui.activity.search.NoSearchResultsView;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final View anchorView;
    public final NoSearchResultsView resultsView;
    public final SearchResultsEmptyView this$0;

    public AttachStateListener(SearchResultsEmptyView searchResultsEmptyView, View view, NoSearchResultsView noSearchResultsView) {
        this.this$0 = searchResultsEmptyView;
        this.anchorView = view;
        this.resultsView = noSearchResultsView;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // The results observer receives only the anchor view; the phrase observer receives both
        // the no-results view and the owner.
        this.this$0.resultsSubscription = InteropUtils.observeBindingNow(SearchResultsEmptyView.viewModelOf(this.this$0).getResultsList(), new ResultsVisibilityObserver(this.anchorView));
        this.this$0.phraseSubscription = InteropUtils.observeBindingNow(SearchResultsEmptyView.viewModelOf(this.this$0).getPhraseField(), new DispatchingLambda2(17, this.resultsView, this.this$0));
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        ObservableCallback observableCallback = this.this$0.resultsSubscription;
        // The null checks cover a detach that had no attach before it. The fields are not cleared
        // after removal, so a later detach removes the same callbacks again.
        if (observableCallback != null) {
            SearchResultsEmptyView.viewModelOf(this.this$0).getResultsList().removeOnPropertyChangedCallback(observableCallback);
        }
        ObservableCallback observableCallback2 = this.this$0.phraseSubscription;
        if (observableCallback2 != null) {
            SearchResultsEmptyView.viewModelOf(this.this$0).getPhraseField().removeOnPropertyChangedCallback(observableCallback2);
        }
    }
}
