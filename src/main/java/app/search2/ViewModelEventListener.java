/*
 * Maps a kind number to the SearchBarView update helpers to run when one observed view-model state
 * changes, so one class serves all of the bar's observers. invoke switches on kind and calls the
 * matching static updaters on the owner. Several kinds share helpers, such as updateSearchBarWidth
 * and applyPanelSize, because one state can affect several parts of the layout. Kind 7 alone reads
 * the sender's value; every other kind ignores it and redraws from the bar's current state.
 */
package app.search2;

import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableBoolean;

import app.permission.KeyboardVisibilityListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer that SearchBarView attaches to one view-model state; the kind says which state it
 * watches and so which parts of the bar it redraws when that state changes.
 */
public final class ViewModelEventListener implements Function1<Object, Object> {
    public final SearchBarView owner;
    /**
     * Values 0 to 10 each pick a case; any other value, negatives included, falls through to the
     * back-mode updates.
     */
    public final int kind;

    /**
     * kind is fixed at construction, so a given instance always runs the same branch; each watched
     * state needs its own instance.
     */
    public ViewModelEventListener(SearchBarView owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sender) {
        SearchBarView bar = this.owner;
        switch (this.kind) {
            case 0:
                // menuHiddenState
                SearchBarView.updateMenuButtonFrameVisibility(bar);
                break;
            case 1:
                // resultsIndicatorState
                SearchBarView.updateResultsIndicatorVisibility(bar);
                break;
            case 2:
                // addressState
                SearchBarView.updateAddressPanelVisibility(bar);
                // An address change also refreshes the no-results view, which cases 8 and 10
                // refresh too, so that view depends on several states.
                SearchBarView.updateNoSearchResultsVisibility(bar);
                break;
            case 3:
                // voiceActiveState
                SearchBarView.updateVoiceButtonIcon(bar);
                break;
            case 4:
                // routeState
                SearchBarView.updateRouteButtonVisibility(bar);
                SearchBarView.updateContentVisibility(bar);
                break;
            case 5:
                // queryState
                SearchBarView.updateQueryText(bar);
                break;
            case 6:
                // pointState: the shortcuts are reloaded only while the grid is empty
                bar.refreshShortcuts(true);
                break;
            case 7:
                // editorFocusState
                onEditorFocusState(bar, sender);
                break;
            case 8:
                // iconState
                SearchBarView.updateRouteButtonVisibility(bar);
                SearchBarView.updateNoSearchResultsVisibility(bar);
                SearchBarView.updatePortraitDividerVisibility(bar);
                SearchBarView.updateSearchBarWidth(bar);
                SearchBarView.updateContentVisibility(bar);
                SearchBarView.updateResultsPanelVisibility(bar);
                bar.applyPanelSize();
                break;
            case 9:
                // nameState
                SearchBarView.updateMapAreaBackground(bar);
                SearchBarView.updatePortraitDividerVisibility(bar);
                SearchBarView.updateSearchBarWidth(bar);
                SearchBarView.updateContentVisibility(bar);
                bar.applyPanelSize();
                break;
            case 10:
                // stateHolder
                SearchBarView.updateLandscapeDividerVisibility(bar);
                SearchBarView.updateNoSearchResultsVisibility(bar);
                SearchBarView.updateSearchBarTopMargin(bar);
                SearchBarView.updateSearchBarWidth(bar);
                SearchBarView.updateContentTopMargin(bar);
                SearchBarView.updateResultsPanelTopMargin(bar);
                break;
            default:
                // backModeState
                SearchBarView.updateMenuButtonFrameVisibility(bar);
                SearchBarView.updateMenuButtonIcon(bar);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Focus gained: the editor asks for focus and then the keyboard (DelayedFocusRunnable).
     * Focus lost: the editor drops focus and the keyboard is hidden.
     */
    private static void onEditorFocusState(SearchBarView bar, Object sender) {
        // A sender that is not an ObservableBoolean, null included, counts as focus lost, so the
        // editor is cleared and the keyboard hidden.
        boolean focused = sender instanceof ObservableBoolean && ((ObservableBoolean) sender).get();
        if (focused) {
            // Posting defers the focus request until the view's queued work has run, instead of
            // requesting focus inside the observer callback.
            bar.binding.autoCompleteTextView.post(new DelayedFocusRunnable(bar, 0));
            return;
        }
        bar.binding.autoCompleteTextView.clearFocus();
        // Without an activity helper, focus is still cleared but the keyboard is left as it is.
        KeyboardVisibilityListener helper = bar.activityHelper;
        if (helper != null) {
            ((InputMethodManager) helper.activity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(bar.binding.autoCompleteTextView.getWindowToken(), 0);
        }
    }
}
