package app.presenter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.welrira.services.context.ContextService;

import java.util.List;

import app.pointlist.PointListItem;

import kotlinx.coroutines.flow.SharedFlow;

import app.search4.Shortcut;

/**
 * Search view model; it inherits the shared screen callbacks from ScreenCallbacks.
 */
public interface SearchViewModel extends ScreenCallbacks, BaseSearchViewModel {
    ObservableBoolean getPointState();
    void setSubtitle(String subtitle);
    ObservableBoolean getRouteState();
    void onPause();
    void setItems(PointListItem items);
    ObservableArrayList getBindingState();
    void setVisible(boolean visible);
    void onRefresh();
    void setChecked(boolean checked);
    ObservableBoolean getCursorState();
    ObservableBoolean getIconState();
    void bindService(ContextService service);
    SharedFlow getFormState();
    boolean isEnabled();
    ObservableBoolean getAddressState();
    ObservableBoolean getStateHolder();
    void setTag(String tag);
    ObservableBoolean getNameState();
    void setName(String name);
    ObservableBoolean getLabelState();
    void setSource(Shortcut shortcut);
    /**
     * Returns a raw List, so the element type is not checked at compile time.
     */
    List getEntries();

    // Members of the implementations (app.search3.SearchViewModel, EmptySearchViewModel).

    ObservableBoolean getWorkingState();

    ObservableBoolean getHintVisibleState();

    /** Runs a search for the phrase; the flag is passed on to the search bar controller. */
    void searchFor(String searchPhrase, boolean enabled);

    ObservableBoolean getSearchOpenState();

    /** Returns the panel to its empty state (blank phrase). */
    void resetPanel();

    ObservableBoolean getListVisibleState();

    boolean isActive();

    /** Hides the clear button of the search bar. */
    void resetBar();

    ObservableBoolean getMapVisibleState();

    ObservableBoolean getToolbarState();

    /** The search text field of the bar. */
    ObservableField getSearchTextState();

    ObservableBoolean getProgressState();

    StateFlow getEventQueueState();

    /** The search phrase as a flow. */
    MutableStateFlow getPhraseState();

    /** Puts the query into the search bar (phrase flow and text field). */
    void setQuery(String query);

    /** Search results layout in landscape (horizontal) orientation. */
    ObservableBoolean getHorizontalState();

    /** The placeholder (hint) image is shown. */
    ObservableBoolean getPlaceholderState();

    /** The search container is hidden (the map is shown instead). */
    ObservableBoolean getContainerHiddenState();

    /** Retry after an error: the current phrase is searched again. */
    void onRetryClick();

    // Search bar names (SearchBarView and its listeners). Each one is the same state or action as
    // the SearchFragment twin uses (FocusChangeHandler, EditorActionHandler, SearchClickListener2).

    /** Editor focus, as the hint state that SearchFragment's focus handler keeps. */
    default ObservableBoolean getEditorFocusState() { return getHintState(); }

    /** The left button shows back instead of menu (SearchClickListener2: color state). */
    default ObservableBoolean getBackModeState() { return getColorState(); }

    /** The menu button frame is hidden (when not in back mode). */
    default ObservableBoolean getMenuHiddenState() { return getOptionsState(); }

    /** The text shown in the search editor. */
    default ObservableField getQueryState() { return getSearchTextState(); }

    /** Phrase flow that the editor's text watcher writes to. */
    default MutableStateFlow getQueryInput() { return getPhraseState(); }

    /** The right button is in its alternate (active) state (SearchClickListener2: switch state). */
    default ObservableBoolean getVoiceActiveState() { return getSwitchState(); }

    /** The results progress indicator is shown. */
    default ObservableBoolean getResultsIndicatorState() { return getProgressState(); }

    /** Suggestions are laid out horizontally (landscape). */
    default ObservableBoolean getHorizontalLayoutState() { return getHorizontalState(); }

    /** The suggestion list the bar shows. */
    default ObservableArrayList getSuggestions() { return getBindingState(); }

    /** Editor focus changed with the current text (the implementations' searchFor). */
    default void onFocusChanged(String text, boolean hasFocus) { setText(text, hasFocus); }

    /** The route/action button of the bar. */
    default void onAction() { onPause(); }

    /** Reports the current query as having no (good) results. */
    default void confirmQuery(String query) { setSubtitle(query); }

    /** Left button in back mode. */
    default void navigateBack() { onShow(); }

    /** Left button in menu mode. */
    default void openMenu() { onHide(); }

    /** IME search action with the editor text. */
    default void search(String query) { setTag(query); }

    /** Right button while not active. */
    default void startVoiceInput() { onDestroyView(); }

    /** Right button while active. */
    default void stopVoiceInput() { onSelect(); }

    /** A shortcut tile was tapped. */
    default void onShortcutSelected(Shortcut shortcut) { setSource(shortcut); }

    /** A shortcut picked on the search screen becomes the search source. */
    default void selectShortcut(Shortcut shortcut) { setSource(shortcut); }

    /** A point picked from the search screen's list is handed on as the selected item. */
    default void selectPoint(PointListItem point) { setItems(point); }

    // Names the main screen layout (app.compose.ScreenContent) reads.

    /** Whether a search is running. */
    default ObservableBoolean getSearching() { return getWorkingState(); }

    /** Whether the results are being refreshed (the results progress indicator). */
    default ObservableBoolean getRefreshing() { return getProgressState(); }

    /** Whether the search panel is open (expanded). */
    default ObservableBoolean getExpanded() { return getSearchOpenState(); }
}
