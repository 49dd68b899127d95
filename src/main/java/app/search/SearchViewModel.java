/*
 * Holds the search screen's query and flags behind the SearchPresenter interface, inside a
 * coroutine scope on the main dispatcher. The query is kept twice, in the bindable closeRequests
 * field and in the loadState flow, and setQuery brings both to the same text. setQuery also sets
 * switchState to whether that text is non-empty. busyState is written from outside, where
 * SearchListViewModel sets it to whether the offer list is empty, and is read through eventState.
 * onSelect clears both query holders and hides the keyboard.
 */
package app.search;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.cache.scope.NcsScope;
import app.compose.SwitchCallback;
import app.presenter.SearchPresenter;
import app.util2.InteropUtils;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class SearchViewModel extends NcsScope implements SearchPresenter {
    public final MutableStateFlow busyState;
    public final StateFlow eventState;
    public final ObservableBoolean colorState;
    public final ObservableBoolean switchState;
    public final ObservableBoolean badgeState;
    public final ObservableBoolean iconSet;
    public final ObservableField closeRequests;
    public final MutableStateFlow loadState;
    public final ObservableBoolean keyboardVisible;
    public final ObservableBoolean optionsState;

    public SearchViewModel() {
        // With the main immediate dispatcher, coroutines started from the main thread run at once
        // instead of being posted.
        super(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
        this.busyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.eventState = FlowKt.asStateFlow(this.busyState);
        this.colorState = new ObservableBoolean(false);
        this.switchState = new ObservableBoolean(true);
        this.badgeState = new ObservableBoolean(false);
        this.iconSet = new ObservableBoolean(true);
        this.closeRequests = new ObservableField();
        this.loadState = StateFlowKt.MutableStateFlow("");
        this.keyboardVisible = new ObservableBoolean(false);
        this.optionsState = new ObservableBoolean(true);
        // Starts SearchScopeBlock in this scope as soon as the model is built.
        NcsScope.launchInScope(this, null, new SearchScopeBlock(this, null), 3);
        InteropUtils.observeBindingLazy(this.closeRequests, new SwitchCallback(this, 9));
    }

    @Override
    public final StateFlow getEventState() {
        return this.eventState;
    }

    @Override
    public final ObservableField getBindingHolder() {
        throw null;
    }

    @Override
    public final MutableStateFlow getLoadState() {
        return this.loadState;
    }

    @Override
    public final ObservableBoolean getBadgeState() {
        return this.badgeState;
    }

    @Override
    public final ObservableBoolean getColorState() {
        return this.colorState;
    }

    @Override
    public final ObservableBoolean getIconSet() {
        return this.iconSet;
    }

    @Override
    public final ObservableBoolean getOptionsState() {
        return this.optionsState;
    }

    @Override
    public final ObservableBoolean getSwitchState() {
        return this.switchState;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onSelect() {
        this.closeRequests.set("");
        this.loadState.setValue("");
        this.keyboardVisible.set(false);
    }

    @Override
    public final ObservableBoolean getKeyboardVisible() {
        return this.keyboardVisible;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void setText(String searchPhrase, boolean z10) {
        this.keyboardVisible.set(z10);
    }

    public final void setQuery(String query) {
        // The switch is on only for a non-empty query, and a null query throws here.
        this.switchState.set(query.length() > 0);
        if (Intrinsics.areEqual(this.loadState.getValue(), query) && Intrinsics.areEqual(this.closeRequests.get(), query)) {
            return;
        }
        // loadState is written only when its value differs, so an unchanged query leaves the flow
        // as it is.
        if (!Intrinsics.areEqual(this.loadState.getValue(), query)) {
            this.loadState.setValue(query);
        }
        // The field is written only when its content differs, because ObservableField compares
        // references and a new String with equal text would notify again. When a field change
        // leads back here through search, this ends the round trip: after "ab" is typed, loadState
        // becomes "ab", the field already equals it, and nothing more is set.
        if (Intrinsics.areEqual(this.closeRequests.get(), query)) {
            return;
        }
        this.closeRequests.set(query);
    }

    /**
     * Called (SwitchCallback kind 9) when the bound query field changes: runs the query through
     * setQuery, so the query flow and the clear-switch state follow what was typed. The field
     * already holds the query, so it is not written again.
     */
    public final void search(String query) {
        setQuery(query);
    }
}
