package app.core.ui.screen.details

/**
 * One row of the place details lists: its text and icon (a drawable id), the Linkify mask that
 * makes it clickable (0: plain text) and what tapping it does (null: nothing).
 */
class ContentWithIconItem(
    val content: CharSequence,
    val icon: Int,
    val linkMask: Int = 0,
    val clickAction: ContentClickAction? = null,
)
