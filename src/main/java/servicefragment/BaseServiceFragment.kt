package servicefragment

import app.service.callbacks.DefaultContextAndroidXFragment

/**
 * A fragment shown in a service-bound screen (the driving-style info and banner screens): it
 * follows the context service like any DefaultContextAndroidXFragment and tells the hosting
 * screen whether to show its header above it.
 */
abstract class BaseServiceFragment : DefaultContextAndroidXFragment() {
    /** Whether the hosting screen shows its header above this fragment; shown unless overridden. */
    open fun getHeaderVisible(): Boolean = true

    /** These screens keep their fragment over a configuration change. */
    override fun shouldRecreate(): Boolean = false
}
