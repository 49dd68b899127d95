package app.chips

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrira.view.chips.ChipView
import pl.welrira.market.R

/** Holder of one chip of a chips list; the item view is the chip itself. */
class ChipViewHolder(val chip: ChipView) : RecyclerView.ViewHolder(chip)

/** Holder of one row of a text list: its [label] and the [indicator] shown on the selected row. */
class ListItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    val label: TextView = view.findViewById(R.id.label)
    val indicator: View = view.findViewById(R.id.indicator)
}
