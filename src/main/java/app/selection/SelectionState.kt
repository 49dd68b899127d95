package app.selection

/**
 * The map selection of the presenter: the selected item, or null when nothing is selected.
 */
class SelectionState {
    @Volatile
    var selected: Any? = null
}
