/*
 * An autocomplete text field that drives its own ListPopupWindow rather than the base class popup,
 * filling it from a filterable adapter and passing the shown suggestions to the input method as
 * completions. enoughToFilter is always true, so every text change runs the adapter's filter, and
 * onFilterComplete shows or hides the popup from the result count. dropDownEnabled is cleared
 * whenever the popup is dismissed and set again by user typing; replacingText keeps the text
 * change made by picking an item from setting it again. setAdapter must run before filtering,
 * converting or clicking items, since those paths dereference the filter and adapter without null
 * checks.
 */
package com.welrira.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Filter
import android.widget.Filterable
import android.widget.ListAdapter
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import com.welrira.R
import app.ui.DropDownObserver
import app.ui.KeyboardHider
import org.slf4j.LoggerFactory
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

/**
 * Tekstowe pole z podpowiedziami.
 */
class DropDownTextView(context: Context, attrs: AttributeSet) : NaviAutoCompleteTextView(context, attrs) {

    /**
     * Created in init, which runs after the base constructor, so base code may see it
     * uninitialized.
     */
    private lateinit var dropdown: ListPopupWindow
    private var adapter: ListAdapter? = null
    private var dropDownObserver: DropDownObserver? = null
    @JvmField internal var resultFilter: Filter? = null
    @JvmField internal var dropDownEnabled = true
    @JvmField internal var replacingText = false
    @JvmField internal var pendingDismiss = false
    private val resizeOnShow = AtomicBoolean(false)

    /**
     * With results, the popup opens only if the field and its window have focus and the dropdown
     * is enabled. With zero results an open popup is closed, and because dismissDropDown clears
     * the flag, it is then set again so the next matches can show.
     */
    internal fun showDropDownIfReady(candidatesCount: Int) {
        if (windowVisibility == View.GONE) {
            // The window is not visible.
            return
        }
        if (candidatesCount > 0) {
            // There are some items - show the menu if the
            // view has focus and items are enabled.
            if (hasFocus() && hasWindowFocus() && dropDownEnabled) {
                showDropDown()
            }
        } else if (isPopupShowing) {
            dismissDropDown()
            dropDownEnabled = true
        }
    }

    override fun getAdapter(): ListAdapter? = adapter

    override fun <T> setAdapter(adapter: T) where T : ListAdapter, T : Filterable {
        // An existing observer is unregistered from the old adapter and reused; otherwise one is
        // created. This keeps a single observer registered.
        dropDownObserver = dropDownObserver?.also { this.adapter?.unregisterDataSetObserver(it) } ?: DropDownObserver(this)
        this.adapter = adapter
        resultFilter = (adapter as Filterable).filter
        this.adapter!!.registerDataSetObserver(dropDownObserver)
        dropdown.setAdapter(adapter)
    }

    override fun enoughToFilter() = true

    /**
     * Called by the filter with the number of matches when filtering ends.
     */
    override fun onFilterComplete(count: Int) {
        showDropDownIfReady(count)
    }

    public override fun performFiltering(text: CharSequence, keyCode: Int) {
        resultFilter!!.filter(text, this)
    }

    override fun convertSelectionToString(selectedItem: Any): CharSequence =
        resultFilter!!.convertResultToString(selectedItem)

    override fun getFilter() = resultFilter

    /**
     * Clears the keyboard's completions too, and blocks the popup until the user types again.
     */
    override fun dismissDropDown() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).displayCompletions(this, null)
        dropdown.dismiss()
        dropDownEnabled = false
    }

    /**
     * Aktualizuje wysokość popupu.
     */
    fun updateDropDownHeight() {
        // Height is capped at three rows: 0 items give 0, 2 items give two rows, 5 items give
        // three rows.
        val itemHeight = resources.getDimensionPixelSize(R.dimen.auto_complete_row_height)
        val listView = dropdown.listView
        val itemCount = listView?.adapter?.count ?: 0
        dropdown.height = minOf(3, itemCount) * itemHeight
    }

    public override fun showDropDown() {
        adapter?.run {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // At most 20 items are checked, and only enabled ones become completions, numbered
            // without gaps. With 25 items and 2 disabled among the first 20, 18 completions are
            // made.
            val count = min(AUTOCOMPLETE_MAX_ITEMS, getCount())
            var completions: Array<CompletionInfo?> = Array(count) { null }
            var index = 0

            for (i in 0 until count) {
                if (isEnabled(i)) {
                    val item = getItem(i)
                    val id = getItemId(i)
                    completions[index] = CompletionInfo(id, index, convertSelectionToString(item))
                    index++
                }
            }
            // Drops the unused trailing slots, such as 20 down to 18.
            if (index != count) {
                val tmp = completions
                completions = arrayOfNulls(index)
                System.arraycopy(tmp, 0, completions, 0, index)
            }
            imm.displayCompletions(this@DropDownTextView, completions)
        }

        // Anchored on first show, since there is no anchor view at construction.
        if (dropdown.anchorView == null) {
            dropdown.setAnchorView(this)
        }

        if (isPopupShowing) {
            dropdown.inputMethodMode = ListPopupWindow.INPUT_METHOD_NEEDED
            dropdown.promptPosition = ListPopupWindow.POSITION_PROMPT_BELOW
        }

        if (resizeOnShow.get()) {
            updateDropDownHeight()
        }

        // The list view and the underlying popup window exist only once the popup is shown, so
        // these settings follow show().
        dropdown.show()
        val popup = popup
        popup?.setTouchInterceptor(KeyboardHider(0))
        val listView = dropdown.listView
        if (listView != null) {
            listView.overScrollMode = View.OVER_SCROLL_NEVER
            listView.setOnScrollListener(null)
        }
    }

    /**
     * Reads the private mPopup field of ListPopupWindow by reflection and puts its accessible flag
     * back afterwards. On failure the error is logged and null is returned, so the touch
     * interceptor is simply not set.
     */
    private val popup: PopupWindow?
        get() {
            try {
                val mPopup = dropdown.javaClass.getDeclaredField("mPopup")
                val wasAccessible = mPopup.isAccessible
                mPopup.isAccessible = true
                val popupWindow = mPopup[dropdown] as PopupWindow
                mPopup.isAccessible = wasAccessible
                return popupWindow
            } catch (e: NoSuchFieldException) {
                LOG.error("", e)
            } catch (e: IllegalAccessException) {
                LOG.error("", e)
            }

            return null
        }

    override fun isPopupShowing(): Boolean {
        // may be called from the base constructor, before the dropdown exists
        return ::dropdown.isInitialized && dropdown.isShowing
    }

    init {
        dropdown = ListPopupWindow(context, attrs)
        dropdown.setListSelector(ResourcesCompat.getDrawable(resources, R.drawable.item_selector, context.theme))
        // Item clicks go through the shared onItemClicked handler.
        dropdown.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onItemClicked(this@DropDownTextView, parent, position, id)
            }
        })

        // A tap opens the dropdown with the current adapter contents, without running a filter.
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showDropDown()
            }
        })

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only the change after editing matters; the other two callbacks are left empty.
            override fun afterTextChanged(s: Editable?) {
                // typing by the user enables the dropdown again
                if (!replacingText) {
                    dropDownEnabled = true
                }
            }
        })
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(DropDownTextView::class.java)

        /** Maksymalna liczba podpowiedzi przekazywanych do klawiatury. */
        private const val AUTOCOMPLETE_MAX_ITEMS = 20

        /**
         * Works only while the popup is open: a negative position takes the popup's selected item,
         * otherwise the adapter item at that position. A null item returns at once, without hiding
         * the keyboard or dismissing. The listener gets the popup's selection unless parent is
         * non-null and position non-negative, in which case parent, position and id from the click
         * are passed instead.
         */
        @JvmStatic fun onItemClicked(view: DropDownTextView, parent: AdapterView<*>?, position: Int, id: Long) {
            if (view.isPopupShowing) {
                val item = if (position < 0) {
                    view.dropdown.selectedItem
                } else {
                    view.adapter!!.getItem(position)
                } ?: return
                // Set around replaceText so afterTextChanged does not re-enable the dropdown just
                // closed.
                view.replacingText = true
                view.replaceText(view.convertSelectionToString(item))
                view.replacingText = false
                view.onItemClickListener?.also { itemClickListener ->
                    var v: View? = view.dropdown.selectedView
                    var p = view.dropdown.selectedItemPosition
                    var i = view.dropdown.selectedItemId
                    if (parent != null && position >= 0) {
                        v = parent
                        p = position
                        i = id
                    }
                    itemClickListener.onItemClick(view.dropdown.listView, v, p, i)
                }
            }
            // The keyboard is hidden and the popup dismissed even when the popup was not showing.
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            view.dismissDropDown()
        }
    }
}
