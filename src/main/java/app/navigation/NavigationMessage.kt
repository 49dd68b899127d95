package app.navigation

/**
 * A message shown on the car navigation screen; [textRes] is its string resource, or null for
 * the empty message.
 */
class NavigationMessage(@JvmField val textRes: Int?) {
    companion object {
        /** No message. */
        @JvmField val NONE = NavigationMessage(null)
    }
}
