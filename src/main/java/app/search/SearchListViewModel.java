package app.search;

import android.content.res.Resources;

import app.dashboard.ClipboardHelper;
import app.model.PartnerOffer;
import app.util2.InteropUtils;

import pl.welrira.market.R;
import units.FloatComparisons;
import units.PackedFloats;

import com.welrira.ubi.belvador.DrivingEventSink;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import state.CoroutineHelpers;
import state.MutableState;
import state.ReadOnlyState;

/**
 * Keeps private mutable states and exposes read-only views of them for the search list screen.
 */
public final class SearchListViewModel {
    public final SearchViewModel parent;
    public final ClipboardHelper repository;
    public final DrivingEventSink settings;
    public final String title;
    public final MutableState mutableTitle;
    public final MutableState mutableItems;
    public final MutableState mutableFilteredItems;
    public final MutableState mutableLoading;
    public final MutableState mutableKeyboardVisible;
    public final MutableState mutableEmptyText;
    public final MutableState mutableEmptyIcon;
    public final MutableState mutableImageWidth;
    public final MutableState mutableImageHeight;
    public final MutableState mutableIconTint;
    public final MutableState mutablePadding;
    public final MutableState mutableImageSize;
    public final ReadOnlyState filteredItems;
    public final ReadOnlyState loading;
    public final ReadOnlyState keyboardVisible;
    public final ReadOnlyState emptySearchText;
    public final ReadOnlyState searchHint;
    public final ReadOnlyState titleText;
    public final ReadOnlyState emptyText;
    public final ReadOnlyState emptyIcon;
    public final ReadOnlyState imageWidth;
    public final ReadOnlyState imageHeight;
    public final ReadOnlyState iconTint;
    public final ReadOnlyState padding;
    public final ReadOnlyState imageSize;

    public SearchListViewModel(Resources res, SearchViewModel parent, SearchStateSource content, ClipboardHelper repository, DrivingEventSink settings) {
        this.parent = parent;
        this.repository = repository;
        this.settings = settings;
        String string = res.getString(R.string.dashboard_app_2ap_partners);
        this.title = string;
        this.mutableTitle = CoroutineHelpers.mutableStateOf(string);
        MutableState emptySearchTextSource = CoroutineHelpers.mutableStateOf(Integer.valueOf(R.string.dashboard_app_empty_search_pref));
        MutableState searchHintSource = CoroutineHelpers.mutableStateOf(Integer.valueOf(R.string.dashboard_app_search_hint));
        EmptyList emptyList = EmptyList.INSTANCE;
        this.mutableItems = CoroutineHelpers.mutableStateOf(emptyList);
        this.mutableFilteredItems = CoroutineHelpers.mutableStateOf(emptyList);
        this.mutableLoading = CoroutineHelpers.mutableStateOf(Boolean.FALSE);
        this.mutableKeyboardVisible = CoroutineHelpers.mutableStateOf(Boolean.FALSE);
        this.mutableEmptyText = CoroutineHelpers.mutableStateOf(Integer.valueOf(R.string.dashboard_app_empty_generic));
        this.mutableEmptyIcon = CoroutineHelpers.mutableStateOf(Integer.valueOf(com.welrira.dashboard.core.R.drawable.drawable_zerostate_wtg));
        this.mutableImageWidth = CoroutineHelpers.mutableStateOf(new FloatComparisons(155));
        this.mutableImageHeight = CoroutineHelpers.mutableStateOf(new FloatComparisons(155));
        this.mutableIconTint = CoroutineHelpers.mutableStateOf(null);
        this.mutablePadding = CoroutineHelpers.mutableStateOf(new FloatComparisons(24));
        // both packed halves are NaN, i.e. an unspecified size
        this.mutableImageSize = CoroutineHelpers.mutableStateOf(new PackedFloats(9205357640488583168L));
        this.filteredItems = new ReadOnlyState(this.mutableFilteredItems);
        this.loading = new ReadOnlyState(this.mutableLoading);
        this.keyboardVisible = new ReadOnlyState(this.mutableKeyboardVisible);
        this.emptySearchText = new ReadOnlyState(emptySearchTextSource);
        this.searchHint = new ReadOnlyState(searchHintSource);
        this.titleText = new ReadOnlyState(this.mutableTitle);
        this.emptyText = new ReadOnlyState(this.mutableEmptyText);
        this.emptyIcon = new ReadOnlyState(this.mutableEmptyIcon);
        this.imageWidth = new ReadOnlyState(this.mutableImageWidth);
        this.imageHeight = new ReadOnlyState(this.mutableImageHeight);
        this.iconTint = new ReadOnlyState(this.mutableIconTint);
        this.padding = new ReadOnlyState(this.mutablePadding);
        this.imageSize = new ReadOnlyState(this.mutableImageSize);
        // The parent's closeRequests field carries the current query text, so the observer with
        // index 0 reacts to query changes.
        InteropUtils.observeBindingLazy(parent.closeRequests, new DashboardFunction(this, 0));
        InteropUtils.observeBindingLazy(parent.keyboardVisible, new DashboardFunction(this, 1));
        // The cast assumes the content source is always a SearchDataSource, and any other
        // SearchStateSource fails here with a ClassCastException.
        SearchDataSource searchDataSource = (SearchDataSource) content;
        InteropUtils.observeBindingLazy(searchDataSource.loadingFlag, new DashboardFunction(this, 2));
        // Seeds the current loading value here, because the lazy observer above only reacts to
        // later changes and would otherwise leave a load already in progress shown as idle.
        this.mutableLoading.update(null, Boolean.valueOf(searchDataSource.loadingFlag.get()));
        DashboardObserver dashboardObserver = new DashboardObserver(this, 0);
        ObservableArrayList items = searchDataSource.items;
        // The callback is registered before the snapshot below, so changes made after this point
        // arrive through onItemsChanged.
        items.addOnListChangedCallback(dashboardObserver);
        // Presizes the list to the source size, or to 10 when the size is not known.
        int size = CollectionsKt.collectionSizeOrDefault(items, 10);
        ArrayList arrayList = new ArrayList(size);
        Iterator it = items.iterator();
        while (it.hasNext()) {
            PartnerOffer partnerOffer = (PartnerOffer) it.next();
            arrayList.add(new PartnerOfferData(partnerOffer.name, partnerOffer.id, partnerOffer.description, new PartnerDetailsViewModel(partnerOffer, repository, settings)));
        }
        this.mutableItems.update(null, arrayList);
        // The filtered list starts as the full list, because no query has been applied yet.
        this.mutableFilteredItems.set(this.mutableItems.getValue());
    }

    /**
     * Rebuilds every row with a fresh PartnerDetailsViewModel, then reapplies the parent's current
     * query so the filtered list never shows stale items.
     */
    public static final void onItemsChanged(SearchListViewModel searchListViewModel, ObservableList observableList) {
        int size = CollectionsKt.collectionSizeOrDefault(observableList, 10);
        ArrayList arrayList = new ArrayList(size);
        Iterator it = observableList.iterator();
        while (it.hasNext()) {
            PartnerOffer partnerOffer = (PartnerOffer) it.next();
            arrayList.add(new PartnerOfferData(partnerOffer.name, partnerOffer.id, partnerOffer.description, new PartnerDetailsViewModel(partnerOffer, searchListViewModel.repository, searchListViewModel.settings)));
        }
        MutableState mutableState = searchListViewModel.mutableItems;
        mutableState.update(null, arrayList);
        // This must run after mutableItems is updated, because filter reads the item list from
        // that state.
        searchListViewModel.filter((String) searchListViewModel.parent.closeRequests.get());
        // An empty source gets the generic empty message and icon. Otherwise any empty result
        // comes from the query, so the search-error text and warning icon are used instead.
        if (searchListViewModel.isEmpty()) {
            MutableState mutableState2 = searchListViewModel.mutableEmptyText;
            mutableState2.update(null, Integer.valueOf(R.string.dashboard_app_empty_generic));
            MutableState mutableState3 = searchListViewModel.mutableEmptyIcon;
            mutableState3.update(null, Integer.valueOf(com.welrira.dashboard.core.R.drawable.drawable_zerostate_wtg));
        } else {
            MutableState mutableState4 = searchListViewModel.mutableEmptyText;
            mutableState4.update(null, Integer.valueOf(R.string.dashboard_app_empty_search_pref_error));
            MutableState mutableState5 = searchListViewModel.mutableEmptyIcon;
            mutableState5.update(null, Integer.valueOf(com.welrira.dashboard.core.R.drawable.drawable_zerostate_warning));
        }
        // The parent's busyState mirrors whether the unfiltered list is empty, not the filtered
        // one.
        Boolean boolValueOf = Boolean.valueOf(searchListViewModel.isEmpty());
        MutableState mutableState6 = searchListViewModel.parent.busyState;
        mutableState6.update(null, boolValueOf);
    }

    /**
     * Checks the full item list, so a query that matches nothing still returns false.
     */
    public final boolean isEmpty() {
        return ((List) this.mutableItems.getValue()).isEmpty();
    }

    /**
     * A null or empty query shows every item. Otherwise the query is trimmed and matched
     * case-insensitively as a substring of each name. For example, " ab " matches "Cab" and "ABC".
     */
    public final void filter(String str) {
        if (str != null && str.length() != 0) {
            Iterable iterable = (Iterable) this.mutableItems.getValue();
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                // The query is trimmed again for every item; the result is the same each time.
                if (StringsKt.contains(((PartnerOfferData) obj).name, StringsKt.trim(str).toString(), true)) {
                    arrayList.add(obj);
                }
            }
            MutableState mutableState = this.mutableFilteredItems;
            mutableState.update(null, arrayList);
            return;
        }
        this.mutableFilteredItems.set(this.mutableItems.getValue());
    }
}
