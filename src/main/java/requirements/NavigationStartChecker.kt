package requirements

/**
 * Whether navigation can start now: every one of the given checks (for example a GPS fix, a
 * network connection, a registered app) has to pass.
 */
class NavigationStartChecker(private val checks: List<() -> Boolean>) {
    val isSatisfied: Boolean
        get() = checks.all { it() }

    /** Same as [isSatisfied]. */
    fun check(): Boolean = isSatisfied
}
