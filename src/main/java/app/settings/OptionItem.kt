package app.settings

/**
 * A choice in a settings list: its [title], [iconRes] drawable and optional [summary];
 * [select] makes it the chosen option.
 */
interface OptionItem {
    val title: String
    val iconRes: Int
    val summary: String?
    fun select()
}
