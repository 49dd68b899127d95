package z7

import androidx.databinding.ObservableField

/** The warning on the route ahead that the car screen describes (null: none), as text. */
class WarningInfoModel {
    val description: ObservableField<String> = ObservableField()
}
