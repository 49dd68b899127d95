package d6

import androidx.databinding.ObservableInt

/** How many warnings reported by other drivers lie on the route ahead. */
class RemoteWarningDataModel {
    val count = ObservableInt(0)
}
