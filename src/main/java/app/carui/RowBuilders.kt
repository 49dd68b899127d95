package app.carui

import androidx.car.app.model.Row

/** Helpers for building car app list rows. */
object RowBuilders {
    /** Makes the row clickable: [action] runs when the row is selected. */
    @JvmStatic
    fun setClickAction(builder: Row.Builder, action: () -> Unit): Row.Builder =
        builder.setOnClickListener { action() }
}
