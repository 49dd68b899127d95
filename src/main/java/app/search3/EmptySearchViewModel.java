/*
 * Implements the search view model contract with inert state. Every setter and lifecycle callback
 * does nothing except null-check its string argument. Every getter returns a holder created once
 * in the constructor, so callers can bind to and change these observables and flows, but nothing
 * in the class reacts to those changes. The mapped callbacks near the end delegate to the primary
 * getters and methods, so both names for a state resolve to the same object. onRetryClick ends in
 * the no-op searchFor.
 */
package app.search3;

import app.pointlist.PointListItem;
import app.search4.Shortcut;
import com.welrira.services.context.ContextService;
import java.util.ArrayList;
import java.util.List;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Each field is public, final and set once in the constructor, so a getter returns the same
 * instance on every call and bindings made earlier stay attached.
 */
public final class EmptySearchViewModel implements app.presenter.SearchViewModel {

    public final ObservableBoolean loadingVisibleStub;
    public final ObservableBoolean contextVisibleStub;
    public final ObservableBoolean noResultsStub;
    public final ObservableBoolean sendLogsStub;
    public final ObservableBoolean progressStub;
    public final ObservableBoolean emptyStub;
    public final ObservableField<String> searchTextStub;
    public final ObservableBoolean suggestionsStub;
    public final ObservableBoolean suggestionsVisibleStub;
    public final ObservableArrayList resultsStub;
    public final ObservableBoolean filtersStub;
    public final ObservableBoolean hintStub;
    public final ObservableBoolean toolbarStub;
    public final ObservableBoolean pinnedStub;
    public final ObservableBoolean listStub;
    /**
     * Read-only view of the channel created in the constructor; the mutable flow is not kept, so
     * nothing can emit into it and collectors only wait.
     */
    public final SharedFlow channelStub;
    public final MutableStateFlow phraseStub;
    public final ObservableBoolean enabledStub;
    /**
     * Read-only state flow that stays true, because the mutable flow behind it is not stored
     * anywhere.
     */
    public final StateFlow eventStub;

    public EmptySearchViewModel() {

        loadingVisibleStub = new ObservableBoolean();
        contextVisibleStub = new ObservableBoolean();
        noResultsStub = new ObservableBoolean();
        sendLogsStub = new ObservableBoolean();
        progressStub = new ObservableBoolean();
        emptyStub = new ObservableBoolean();
        // Starts as an empty string rather than null, so bound text readers never see null.
        searchTextStub = new ObservableField<>("");
        suggestionsStub = new ObservableBoolean();
        suggestionsVisibleStub = new ObservableBoolean();
        resultsStub = new ObservableArrayList();
        filtersStub = new ObservableBoolean();
        hintStub = new ObservableBoolean();
        toolbarStub = new ObservableBoolean();
        pinnedStub = new ObservableBoolean();
        listStub = new ObservableBoolean();
        // Zero replay and zero buffer with SUSPEND: an emit would suspend until subscribers took
        // the value, and a late collector would see no earlier values.
        final MutableSharedFlow createChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.channelStub = FlowKt.asSharedFlow(createChannel);
        this.phraseStub = StateFlowKt.MutableStateFlow("");
        // enabledStub backs getWorkingState and, through it, getCursorState, so both report false.
        this.enabledStub = new ObservableBoolean(false);
        this.eventStub = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(true));
    }

    @Override
    public void setSubtitle(String searchPhrase) {
        // Intrinsics throws a NullPointerException naming searchPhrase when null is passed; any
        // other value is ignored.
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
    }

    @Override
    public ObservableBoolean getWorkingState() {
        return enabledStub;
    }

    @Override
    public ObservableBoolean getHintVisibleState() {
        return emptyStub;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void searchFor(String searchPhrase, boolean enabled) {
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
    }

    @Override
    public void setItems(PointListItem item) {
    }

    @Override
    public ObservableBoolean getAddressState() {
        // Getters pair with stubs by no naming pattern, for example getAddressState returns
        // filtersStub, so check this mapping before rebinding a view.
        return filtersStub;
    }

    @Override
    public ObservableBoolean getRouteState() {
        return contextVisibleStub;
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void onHide() {
    }

    @Override
    public ObservableBoolean getNameState() {
        return noResultsStub;
    }

    @Override
    public void resetPanel() {
    }

    @Override
    public void setName(String searchPhrase) {
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
    }

    @Override
    public ObservableBoolean getStateHolder() {
        return pinnedStub;
    }

    @Override
    public ObservableBoolean getSearchOpenState() {
        return suggestionsStub;
    }

    @Override
    public ObservableBoolean getPointState() {
        return suggestionsVisibleStub;
    }

    @Override
    public ObservableBoolean getIconState() {
        return loadingVisibleStub;
    }

    @Override
    public ObservableBoolean getListVisibleState() {
        return progressStub;
    }

    /**
     * Reports false, while isActive reports true; isVisible forwards to isActive and so is true as
     * well.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void resetBar() {
    }

    @Override
    public ObservableBoolean getMapVisibleState() {
        return hintStub;
    }

    @Override
    public void setChecked(boolean z) {
    }

    @Override
    public ObservableBoolean getLabelState() {
        return listStub;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public ObservableBoolean getToolbarState() {
        return toolbarStub;
    }

    @Override
    public ObservableField getSearchTextState() {
        return searchTextStub;
    }

    @Override
    public SharedFlow getFormState() {
        return channelStub;
    }

    @Override
    public ObservableBoolean getProgressState() {
        return sendLogsStub;
    }

    @Override
    public StateFlow getEventQueueState() {
        return eventStub;
    }

    @Override
    public void setSource(Shortcut shortcut) {
    }

    /**
     * Builds a new empty list on each call, so a caller may change it without affecting this model
     * or other callers.
     */
    @Override
    public List getEntries() {
        return new ArrayList();
    }

    @Override
    public void bindService(ContextService contextService) {
        // The exception message names the parameter service, not contextService.
        Intrinsics.checkNotNullParameter(contextService, "service");
    }

    @Override
    public ObservableArrayList getBindingState() {
        return resultsStub;
    }

    @Override
    public void setTag(String searchPhrase) {
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
    }

    @Override
    public MutableStateFlow getPhraseState() {
        return phraseStub;
    }

    // The shared screen callbacks (ScreenCallbacks) and getCursorState, mapped onto the members
    // above.

    /** Clear button instead of voice button: the search bar's clear flag. */
    @Override
    public ObservableBoolean getSwitchState() {
        // Resolves through getSearchOpenState to suggestionsStub.
        return getSearchOpenState();
    }

    /** Search panel (suggestions) open: the left button leaves the search. */
    @Override
    public ObservableBoolean getColorState() {
        // Resolves through getPointState to suggestionsVisibleStub.
        return getPointState();
    }

    @Override
    public ObservableBoolean getBadgeState() {
        return getProgressState();
    }

    @Override
    public ObservableBoolean getIconSet() {
        // getIconSet and getContainerHiddenState both resolve to hintStub through
        // getMapVisibleState.
        return getMapVisibleState();
    }

    @Override
    public ObservableBoolean getOptionsState() {
        return getToolbarState();
    }

    @Override
    public ObservableBoolean getCursorState() {
        return getWorkingState();
    }

    @Override
    public ObservableBoolean getHintState() {
        // getHintState and getPlaceholderState both resolve to emptyStub through
        // getHintVisibleState.
        return getHintVisibleState();
    }

    @Override
    public ObservableField getBindingHolder() {
        return getSearchTextState();
    }

    @Override
    public StateFlow getEventState() {
        return getEventQueueState();
    }

    @Override
    public MutableStateFlow getLoadState() {
        return getPhraseState();
    }

    @Override
    public boolean isVisible() {
        return isActive();
    }

    /** The clear button: back to the empty panel. */
    @Override
    public void onSelect() {
        // resetPanel is empty here, so selecting does nothing.
        resetPanel();
    }

    @Override
    public void onDestroyView() {
        resetBar();
    }

    @Override
    public void setText(String text, boolean visible) {
        // Passes both arguments unchanged to searchFor, which only null-checks the text.
        searchFor(text, visible);
    }

    /** Ignored, like the other setters of the empty model. */
    @Override
    public void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
    }

    @Override
    public ObservableBoolean getHorizontalState() {
        return getLabelState();
    }

    @Override
    public ObservableBoolean getPlaceholderState() {
        return getHintVisibleState();
    }

    @Override
    public ObservableBoolean getContainerHiddenState() {
        return getMapVisibleState();
    }

    @Override
    public void onRetryClick() {
        // The phrase flow starts as "" and nothing in this class writes it, but getPhraseState
        // exposes it as mutable, so a caller may have set another value; a null value becomes "".
        Object phrase = getPhraseState().getValue();
        // searchFor ignores its arguments here, so a retry has no effect beyond the null check.
        searchFor(phrase != null ? phrase.toString() : "", getSearchOpenState().get());
    }
}
