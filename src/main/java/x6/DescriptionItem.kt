package x6

/** The place's description as the panel shows it. */
class DescriptionItem(val text: CharSequence)
