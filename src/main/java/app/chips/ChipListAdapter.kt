/*
 * Runs a RecyclerView in one of two modes chosen by the constructor. Mode 0 shows the strings in
 * values as ChipView chips, and mode 1 shows the labels in data as list rows with a selection
 * indicator. In both modes a tap rewrites selectedIndex and then notifyDataSetChanged rebinds
 * every row, so selection is only drawn in onBindViewHolder. The Any-typed fields are cast
 * differently per mode, so each method branches on mode before using them.
 */
package app.chips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.EntryItem
import com.welrira.view.chips.ChipView
import com.welrira.view.chips.ChipsListView
import pl.welrira.market.R

class ChipListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private val mode: Int
    @JvmField val data: Any
    @JvmField val values: Any
    /**
     * In mode 0, -1 means no chip is selected; mode 1 starts with the first row selected.
     */
    @JvmField var selectedIndex: Int

    /**
     * In mode 0 this holds the chip last bound as selected. In mode 1 it holds the EntryItem whose
     * context inflates the rows, and it is never replaced.
     */
    @JvmField var selectedView: View? = null

    constructor(view: ChipsListView) {
        mode = 0
        data = view
        values = ArrayList<String>()
        selectedIndex = -1
    }

    constructor(entry: EntryItem, ys: Array<String>, fl: FloatArray) {
        mode = 1
        selectedView = entry
        data = ys
        values = fl
        selectedIndex = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.route_settings_spinner_item, parent, false) as ChipView
                ChipViewHolder(view)
            }

            else -> {
                // Relies on selectedView still being the EntryItem, which holds in mode 1 because
                // only the mode 0 branch reassigns it.
                val view = LayoutInflater.from((selectedView as EntryItem).context)
                    .inflate(R.layout.listitem, parent, false)
                ListItemHolder(view)
            }
        }

    }

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> (values as ArrayList<*>).size
            else -> (data as Array<*>).size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val mHolder = holder as ChipViewHolder
                val item = (values as ArrayList<String>)[position]
                val chip = mHolder.chip
                chip.setText(item)

                if (selectedIndex == position) {
                    selectedView = chip
                    chip.isSelected = true
                } else {
                    chip.isSelected = false
                }

                // The listener captures position at bind time, and the full rebind after a change
                // re-attaches listeners with fresh positions. Example: with chip 2 selected,
                // tapping chip 4 clears chip 2 at once and sets selectedIndex to 4; the rebind
                // then marks chip 4 and stores it in selectedView.
                chip.setOnClickListener {
                    if (selectedIndex != position) {
                        // Deselect the previously selected chip
                        if (selectedIndex != -1) {
                            val previousItem = selectedView
                            if (previousItem is ChipView) {
                                previousItem.isSelected = false
                            }
                        }

                        selectedIndex = position
                        notifyDataSetChanged()
                    } else {
                        // Tapping the chip that is already selected keeps it marked as selected
                        // and leaves the index unchanged.
                        if (selectedView is ChipView) {
                            (selectedView as ChipView).isSelected = true
                        }
                    }
                }

                // Returning true consumes long presses so they trigger nothing further.
                chip.setOnLongClickListener {
                    true
                }
            }

            else -> {
                val listHolder = holder as ListItemHolder
                val sArr = data as Array<String>
                // The bounds check leaves the label untouched if the position is past the end of
                // the label array.
                if (position < sArr.size) {
                    listHolder.label.setText(sArr[position])
                }

                val selectedRaw = selectedIndex
                val contentView = listHolder.indicator
                val containerView = listHolder.itemView

                if (position == selectedRaw) {
                    containerView.isSelected = true
                    contentView.visibility = View.VISIBLE
                } else {
                    containerView.isSelected = false
                    // INVISIBLE rather than GONE keeps the indicator's space reserved in
                    // unselected rows.
                    contentView.visibility = View.INVISIBLE
                }

                // Unlike mode 0, tapping the row that is already selected still triggers a full
                // rebind.
                containerView.setOnClickListener {
                    selectedIndex = position
                    notifyDataSetChanged()
                }
            }
        }
    }
}
