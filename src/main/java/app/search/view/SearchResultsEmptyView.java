/*
 * A frame layout shown when a search has no results. It inflates its layout, wires the no-results
 * view's close and report buttons to the view model, and registers AttachStateListener to manage
 * the subscriptions. The Koin scope and the SearchViewModel are both resolved lazily, and the view
 * model comes from the scope fetched in the constructor. The static helpers let the listener
 * classes reach the private view-model getter.
 */
package app.search.view;

import app.ui.ObservableCallback;

import app.navigation.DependencyProvider;
import app.navigation.ServiceLocator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.component.KoinScopeComponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welrira.ui.activity.search.NoSearchResultsView;

public final class SearchResultsEmptyView extends FrameLayout implements KoinScopeComponent {
    public final Lazy scopeLazy;
    public ObservableCallback phraseSubscription;
    public ObservableCallback resultsSubscription;
    public final Object viewModelLazy;

    public SearchResultsEmptyView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // getScope is called on the next line, so this lazy is evaluated during construction.
        this.scopeLazy = kotlin.LazyKt.lazy(new DependencyProvider(15));
        Scope scope = getScope();
        // SYNCHRONIZED mode makes concurrent first reads share a single instance. The view model
        // itself is resolved only on the first getViewModel call.
        this.viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocator(scope, 18));
        // With clipping off, children may draw outside this view's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
        // Because attachToRoot is true, the returned view is this layout, and the lookups below
        // search its newly added children.
        View inflate = LayoutInflater.from(context).inflate(2131558933, this, true);
        View findViewById = inflate.findViewById(2131363315);
        NoSearchResultsView noSearchResultsView = (NoSearchResultsView) inflate.findViewById(2131362907);
        noSearchResultsView.setOnCloseListener(new NoResultsClickListener(this, 0));
        noSearchResultsView.setOnReportListener(new NoResultsClickListener(this, 1));
        // Subscriptions are made on attach rather than here, so a view that is never attached
        // never subscribes.
        addOnAttachStateChangeListener(new AttachStateListener(this, findViewById, noSearchResultsView));
    }

    /**
     * The report button's action: submitSearch runs before closeSearch.
     */
    public static void dismissSearch(SearchResultsEmptyView searchResultsEmptyView) {
        searchResultsEmptyView.getViewModel().submitSearch();
        searchResultsEmptyView.getViewModel().closeSearch();
    }

    public static void reportSearch(SearchResultsEmptyView searchResultsEmptyView) {
        searchResultsEmptyView.getViewModel().closeSearch();
    }

    public static final SearchViewModel viewModelOf(SearchResultsEmptyView searchResultsEmptyView) {
        return searchResultsEmptyView.getViewModel();
    }

    private final SearchViewModel getViewModel() {
        return (SearchViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override // org.koin.core.component.KoinComponent
    public org.koin.core.Koin getKoin() {
        return KoinScopeComponent.DefaultImpls.getKoin(this);
    }

    @Override // org.koin.core.component.KoinScopeComponent
    public Scope getScope() {
        return (Scope) this.scopeLazy.getValue();
    }
}
