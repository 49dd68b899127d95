/*
 * Turns the partner offers of a SearchDataSource into searchable list rows and the state a list
 * screen shows. The constructor maps the source's current items to PartnerOfferData rows, each
 * with its own PartnerDetailsViewModel. It also registers observers on the source's items and
 * loading flag and on the parent's query and keyboard fields. onItemsChanged rebuilds the rows
 * from a new list, reapplies the parent's query through filter, picks the empty-state text and
 * icon, and reports emptiness to the parent's busyState. Most mutable flows are paired with a
 * read-only StateFlow made by asStateFlow.
 */
package app.search;

import android.content.res.Resources;

import app.dashboard.ClipboardHelper;
import app.model.PartnerOffer;
import app.util2.InteropUtils;

import pl.welrira.market.R;
import units.UnitBoxes;

import com.welrira.ubi.belvador.DrivingEventSink;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class SearchListViewModel {
    public final SearchViewModel parent;
    public final ClipboardHelper repository;
    public final DrivingEventSink settings;
    public final String title;
    public final MutableStateFlow mutableTitle;
    /**
     * mutableItems holds every row, and mutableFilteredItems holds the rows matching the current
     * query, which is what filteredItems exposes.
     */
    public final MutableStateFlow mutableItems;
    public final MutableStateFlow mutableFilteredItems;
    public final MutableStateFlow mutableLoading;
    public final MutableStateFlow mutableKeyboardVisible;
    public final MutableStateFlow mutableEmptyText;
    public final MutableStateFlow mutableEmptyIcon;
    public final MutableStateFlow mutableImageWidth;
    public final MutableStateFlow mutableImageHeight;
    public final MutableStateFlow mutableIconTint;
    public final MutableStateFlow mutablePadding;
    public final MutableStateFlow mutableImageSize;
    public final StateFlow filteredItems;
    public final StateFlow loading;
    public final StateFlow keyboardVisible;
    public final StateFlow emptySearchText;
    public final StateFlow searchHint;
    public final StateFlow titleText;
    public final StateFlow emptyText;
    public final StateFlow emptyIcon;
    public final StateFlow imageWidth;
    public final StateFlow imageHeight;
    public final StateFlow iconTint;
    public final StateFlow padding;
    public final StateFlow imageSize;
    /**
     * Set when a load is requested and cleared once the source reports that loading ended.
     */
    public final MutableStateFlow emptyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** The partner offer picked from the list (null before any pick). */
    public final MutableStateFlow selection = StateFlowKt.MutableStateFlow(null);

    /** The list's title as the list screen changes it ({@link ListTitleState}): writes {@link #mutableTitle}. */
    public final ListTitleState titleState = new ListTitleState(this);

    /** Where the list's analytics events go: the event sink given at construction. */
    public DrivingEventSink analytics;

    /**
     * content must be a SearchDataSource, since it is cast to that class below; any other
     * SearchStateSource implementation fails with ClassCastException.
     */
    public SearchListViewModel(Resources res, SearchViewModel parent, SearchStateSource content, ClipboardHelper repository, DrivingEventSink settings) {
        this.parent = parent;
        this.repository = repository;
        this.settings = settings;
        this.analytics = settings;
        String string = res.getString(R.string.dashboard_app_2ap_partners);
        this.title = string;
        this.mutableTitle = StateFlowKt.MutableStateFlow(string);
        // These two sources are kept only inside their asStateFlow wrappers, so the empty-search
        // text and the search hint never change after construction.
        MutableStateFlow emptySearchTextSource = StateFlowKt.MutableStateFlow(Integer.valueOf(R.string.dashboard_app_empty_search_pref));
        MutableStateFlow searchHintSource = StateFlowKt.MutableStateFlow(Integer.valueOf(R.string.dashboard_app_search_hint));
        EmptyList emptyList = EmptyList.INSTANCE;
        this.mutableItems = StateFlowKt.MutableStateFlow(emptyList);
        this.mutableFilteredItems = StateFlowKt.MutableStateFlow(emptyList);
        this.mutableLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.mutableKeyboardVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.mutableEmptyText = StateFlowKt.MutableStateFlow(Integer.valueOf(R.string.dashboard_app_empty_generic));
        this.mutableEmptyIcon = StateFlowKt.MutableStateFlow(Integer.valueOf(com.welrira.R.drawable.drawable_zerostate_wtg));
        this.mutableImageWidth = StateFlowKt.MutableStateFlow(UnitBoxes.dp(155));
        this.mutableImageHeight = StateFlowKt.MutableStateFlow(UnitBoxes.dp(155));
        this.mutableIconTint = StateFlowKt.MutableStateFlow(null);
        this.mutablePadding = StateFlowKt.MutableStateFlow(UnitBoxes.dp(24));
        // both packed halves are NaN, i.e. an unspecified size
        this.mutableImageSize = StateFlowKt.MutableStateFlow(UnitBoxes.size(9205357640488583168L));
        this.filteredItems = FlowKt.asStateFlow(this.mutableFilteredItems);
        this.loading = FlowKt.asStateFlow(this.mutableLoading);
        this.keyboardVisible = FlowKt.asStateFlow(this.mutableKeyboardVisible);
        this.emptySearchText = FlowKt.asStateFlow(emptySearchTextSource);
        this.searchHint = FlowKt.asStateFlow(searchHintSource);
        this.titleText = FlowKt.asStateFlow(this.mutableTitle);
        this.emptyText = FlowKt.asStateFlow(this.mutableEmptyText);
        this.emptyIcon = FlowKt.asStateFlow(this.mutableEmptyIcon);
        this.imageWidth = FlowKt.asStateFlow(this.mutableImageWidth);
        this.imageHeight = FlowKt.asStateFlow(this.mutableImageHeight);
        this.iconTint = FlowKt.asStateFlow(this.mutableIconTint);
        this.padding = FlowKt.asStateFlow(this.mutablePadding);
        this.imageSize = FlowKt.asStateFlow(this.mutableImageSize);
        // Observers go on the parent's query field, the parent's keyboard flag and the source's
        // loading flag, and the DashboardFunction kind number selects each reaction.
        InteropUtils.observeBindingLazy(parent.closeRequests, new DashboardFunction(this, 0));
        InteropUtils.observeBindingLazy(parent.keyboardVisible, new DashboardFunction(this, 1));
        SearchDataSource searchDataSource = (SearchDataSource) content;
        InteropUtils.observeBindingLazy(searchDataSource.loadingFlag, new DashboardFunction(this, 2));
        // The loading flow is seeded from the flag's current value here, so it is right even
        // before any change is observed.
        this.mutableLoading.setValue(Boolean.valueOf(searchDataSource.loadingFlag.get()));
        DashboardObserver dashboardObserver = new DashboardObserver(this, 0);
        ObservableArrayList items = searchDataSource.items;
        items.addOnListChangedCallback(dashboardObserver);
        // items is a Collection, so this yields its size for the ArrayList capacity; 10 is only
        // the fallback for iterables that are not collections.
        int size = CollectionsKt.collectionSizeOrDefault(items, 10);
        ArrayList arrayList = new ArrayList(size);
        Iterator it = items.iterator();
        while (it.hasNext()) {
            PartnerOffer partnerOffer = (PartnerOffer) it.next();
            // Each PartnerOffer gets a fresh PartnerDetailsViewModel sharing this model's
            // repository and settings, and an element that is not a PartnerOffer fails the cast.
            arrayList.add(new PartnerOfferData(partnerOffer.companyName, partnerOffer.iconUrl, partnerOffer.iconBackgroundUrl, new PartnerDetailsViewModel(partnerOffer, repository, settings)));
        }
        this.mutableItems.setValue(arrayList);
        // Unlike onItemsChanged, no query is applied here, so the filtered flow starts as the same
        // List instance as the full list.
        this.mutableFilteredItems.setValue(this.mutableItems.getValue());
    }

    /**
     * Rebuilds all rows from the changed list rather than patching them, so every row gets a new
     * PartnerDetailsViewModel.
     */
    public static final void onItemsChanged(SearchListViewModel searchListViewModel, ObservableList observableList) {
        int size = CollectionsKt.collectionSizeOrDefault(observableList, 10);
        ArrayList arrayList = new ArrayList(size);
        Iterator it = observableList.iterator();
        while (it.hasNext()) {
            PartnerOffer partnerOffer = (PartnerOffer) it.next();
            arrayList.add(new PartnerOfferData(partnerOffer.companyName, partnerOffer.iconUrl, partnerOffer.iconBackgroundUrl, new PartnerDetailsViewModel(partnerOffer, searchListViewModel.repository, searchListViewModel.settings)));
        }
        MutableStateFlow mutableState = searchListViewModel.mutableItems;
        mutableState.setValue(arrayList);
        // The query is re-read from the parent's field (cast to String, null allowed) so the new
        // rows stay filtered by what was typed.
        searchListViewModel.filter((String) searchListViewModel.parent.closeRequests.get());
        // The choice depends on the unfiltered rows. With no offers at all, the generic text and
        // zero-state icon are set. With offers present, say 5 rows of which none match the query,
        // the search-specific text and warning icon are set instead.
        if (searchListViewModel.isEmpty()) {
            MutableStateFlow mutableState2 = searchListViewModel.mutableEmptyText;
            mutableState2.setValue(Integer.valueOf(R.string.dashboard_app_empty_generic));
            MutableStateFlow mutableState3 = searchListViewModel.mutableEmptyIcon;
            mutableState3.setValue(Integer.valueOf(com.welrira.R.drawable.drawable_zerostate_wtg));
        } else {
            MutableStateFlow mutableState4 = searchListViewModel.mutableEmptyText;
            mutableState4.setValue(Integer.valueOf(R.string.dashboard_app_empty_search_pref_error));
            MutableStateFlow mutableState5 = searchListViewModel.mutableEmptyIcon;
            mutableState5.setValue(Integer.valueOf(com.welrira.R.drawable.drawable_zerostate_warning));
        }
        // busyState is true exactly when the source delivered no offers, whatever the query.
        Boolean boolValueOf = Boolean.valueOf(searchListViewModel.isEmpty());
        MutableStateFlow mutableState6 = searchListViewModel.parent.busyState;
        mutableState6.setValue(boolValueOf);
    }

    /**
     * Checks the full row list, not the filtered one, so a query that matches nothing still
     * returns false.
     */
    public final boolean isEmpty() {
        return ((List) this.mutableItems.getValue()).isEmpty();
    }

    /**
     * Keeps the rows whose name contains the trimmed query, ignoring case; for example, " ab "
     * becomes "ab" and keeps names "Cab" and "ABC". A whitespace-only query trims to "", which any
     * name contains, so it keeps all rows in a new list.
     */
    public final void filter(String str) {
        if (str != null && str.length() != 0) {
            Iterable iterable = (Iterable) this.mutableItems.getValue();
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (StringsKt.contains(((PartnerOfferData) obj).name, StringsKt.trim(str).toString(), true)) {
                    arrayList.add(obj);
                }
            }
            MutableStateFlow mutableState = this.mutableFilteredItems;
            mutableState.setValue(arrayList);
            return;
        }
        // For a null or empty query, the filtered flow gets the full list itself, not a copy.
        this.mutableFilteredItems.setValue(this.mutableItems.getValue());
    }
}
