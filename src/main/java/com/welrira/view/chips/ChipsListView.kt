/*
 * Shows string chips in a vertically scrolling RecyclerView and fulfils the ChipsView contract by
 * editing the ChipListAdapter's value list and selected index, then redrawing every row with
 * notifyDataSetChanged. The adapter is given this view, which is itself a ChipSelectionListener.
 * Its three callbacks forward to the listener last set and do nothing while that is null.
 */
package com.welrira.view.chips

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chips.ChipListAdapter
import app.chips.ChipSelectionListener
import app.chips.ChipsView

class ChipsListView(
    context: Context,
    attributes: AttributeSet?,
) : RecyclerView(context, attributes, 0), ChipsView<String>, ChipSelectionListener<String> {

    @JvmField
    val adapter = ChipListAdapter(this)

    @JvmField
    var listener: ChipSelectionListener<String>? = null

    init {
        layoutManager = LinearLayoutManager(context)
        setAdapter(adapter)
    }

    /**
     * Refills the adapter's own list in place instead of handing it a new one; an empty input
     * leaves no chips.
     */
    override fun setItems(values: List<String>) {
        (@Suppress("UNCHECKED_CAST") (adapter.values as ArrayList<String>))
            .apply {
                clear()
                addAll(values)
            }
        adapter.notifyDataSetChanged()
    }

    /**
     * When values repeat, the first equal one wins, and the return leaves select at once; with no
     * match, the selected index stays as it was.
     */
    override fun select(value: String) {
        (adapter.values as List<*>).asSequence().forEachIndexed { index, anyValue ->
            if (value == anyValue) {
                adapter.selectedIndex = index
                adapter.notifyDataSetChanged()
                return
            }
        }
    }

    override fun clearSelection() {
        adapter.selectedIndex = -1
        adapter.notifyDataSetChanged()
    }

    override fun hide() {
        visibility = View.GONE
    }

    override fun setListener(listener: ChipSelectionListener<String>) {
        this.listener = listener
    }

    override fun onItemSelected(selectedValue: String) {
        listener?.onItemSelected(selectedValue)
    }

    override fun onItemClicked(clickedValue: String) {
        listener?.onItemClicked(clickedValue)
    }

    override fun onItemLongClicked(longClickedValue: String) {
        listener?.onItemLongClicked(longClickedValue)
    }

    /** A chip of the list was clicked and is now the selected one: tells the listener. */
    fun onChipSelected(value: Any?) {
        // Any value that is not a non-null String makes this cast throw.
        onItemSelected(value as String)
    }

    /**
     * The selected chip was clicked again and lost its selection: tells the listener about the
     * click, with no chip selected any more.
     */
    fun onChipDeselected(value: Any?) {
        onItemClicked(value as String)
    }
}
