package app.navigation

import java.lang.ref.WeakReference

/** Debug registry of the car screens created in this process (held weakly). */
object ScreenInstances {
    private val screens = ArrayList<WeakReference<BaseCarScreen>>()

    /** Records a newly created [screen]. */
    @JvmStatic
    @Synchronized
    fun register(screen: BaseCarScreen) {
        screens.removeAll { it.get() == null }
        screens.add(WeakReference(screen))
    }

    /** The screens still alive, oldest first. */
    @JvmStatic
    @Synchronized
    fun alive(): List<BaseCarScreen> = screens.mapNotNull { it.get() }
}
