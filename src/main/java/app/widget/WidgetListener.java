package app.widget;

import app.dashboard.MapEventHandler;
import app.model.FavoriteLocation;
import app.search2.ViewModelLambda;
import app.search4.Shortcut;
import com.welrira.utils.freesearch.QueryParams;

/**
 * Listener of the map's search bar widget. SearchBarController keeps a set of these and posts
 * each event to all of them on its own dispatcher: the search flow starting and ending, a submitted
 * phrase or shortcut, a chosen suggestion, the leave-search and menu buttons, the suggestions panel
 * going full screen, and requests for voice search or for access to the current location.
 */
public interface WidgetListener extends listeners.ListenerSet, app.searchbar.DataChunk {
    /** A search flow was started from the bar. */
    void onSearchFlowStarted();

    /** The search flow was left; results are discarded with it. */
    void onSearchFlowEnded();

    /** The phrase was cleared in the bar, so the shown results no longer apply. */
    void onResultsDiscarded();

    /** A phrase, or a shortcut given as filter, was submitted. */
    void onSearchSubmitted(String searchPhrase, Shortcut filter, boolean fromSuggestion);

    /** A suggestion was picked; index is the route point it is meant for, or null. */
    void onSuggestionSelected(FavoriteLocation suggestion, QueryParams request, Integer index);

    /** The suggestions panel was shown full screen or left full screen. */
    void onSearchBarFullscreenChanged(boolean fullscreen);

    /** Voice search was asked for; the callback takes the recognised phrase and place. */
    void onVoiceSearchRequested(MapEventHandler callback);

    /** The bar needs the current location; the request runs once access is granted. */
    void onCurrentLocationAccessRequested(ViewModelLambda request);

    /** The leave-search button was tapped. */
    void onBackPressed();

    /** The menu button of the bar was tapped. */
    void onMenuOpened();

    /** Step 12 of the search bar controller: the menu button was tapped. */
    @Override
    default void notifyChanged() {
        onMenuOpened();
    }

    /** Step 13: the leave-search button was tapped. */
    @Override
    default void notifyStarted() {
        onBackPressed();
    }

    /** Step 14: the search flow ended. */
    @Override
    default void notifyStopped() {
        onSearchFlowEnded();
    }

    /** Step 15: the search flow started (the suggestions panel is shown). */
    @Override
    default void notifyCleared() {
        onSearchFlowStarted();
    }

    /** Step 16: the phrase was cleared, so the shown results are discarded. */
    @Override
    default void notifyReset() {
        onResultsDiscarded();
    }

    /** A search posted by the search bar controller (AppUpdateLambda kinds 0 and 1). */
    @Override
    default void searchByPhrase(String phrase, Shortcut shortcut, boolean submit) {
        onSearchSubmitted(phrase, shortcut, submit);
    }
}
