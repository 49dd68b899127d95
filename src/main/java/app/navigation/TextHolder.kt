package app.navigation

/** A view-side holder of styled text: set [text], then [refresh] redraws it. */
interface TextHolder {
    var text: CharSequence?

    /** Redraws the holder with the current [text]. */
    fun refresh()
}
