package r6

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.welrira.ui.utils.PointListItem

/**
 * The view model of the map's search bar fragments (SearchBarFragment and its subclasses), bound
 * in the map's Koin scope: the search screen's model (app.presenter.SearchViewModel, which the
 * layout binds) with the state and actions the fragments use directly.
 */
interface SearchViewModel : app.presenter.SearchViewModel {
    /** Whether a search is going on (the bar is open). */
    fun isSearchActive(): Boolean

    /** The found points shown in the list. */
    fun points(): ObservableList<PointListItem>

    /** Changes when the shortcuts offered change. */
    fun shortcuts(): Observable

    /** Changes when the bar's mode (collapsed, typing, results) changes. */
    fun mode(): Observable

    /** Set when the soft keyboard should be shown. */
    fun keyboardRequested(): ObservableBoolean

    /** Whether the search editor has the focus. */
    fun editorFocused(): ObservableBoolean

    /** The typed text. */
    fun query(): ObservableField<String>

    fun leftButtonAlternate(): ObservableBoolean
    fun rightButtonAlternate(): ObservableBoolean
    fun onLeftButtonClick()
    fun onLeftButtonAlternateClick()
    fun onRightButtonClick()
    fun onRightButtonAlternateClick()

    fun onViewResumed()
    fun onEditorFocusChanged(hasFocus: Boolean, text: String)
    fun updateEditorFocus(focused: Boolean)

    /** The user picked a found point. */
    fun selectPoint(point: PointListItem)

    /** The user reports that the search did not find the place typed. */
    fun reportMissingResult(query: String)

    /** Whether the space at the top left (landscape) is shown, and the side panels. */
    fun getLeftUpperSpaceShown(): ObservableBoolean
    fun getStartPanelShown(): ObservableBoolean
    fun getEndPanelShown(): ObservableBoolean
}
