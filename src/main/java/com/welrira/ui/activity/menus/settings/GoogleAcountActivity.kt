/*
 * Keeps at most one variant-dependent entry in its settings list. On each variant change it
 * removes the entry it added last and looks up the route settings for the current app variant. It
 * adds a new entry only when that route exists and is not disabled. Only TypedRequestC jobs get a
 * listener.
 */
package com.welrira.ui.activity.menus.settings

import entries.ListEntry
import app.jobs.JobListener
import listeners.ActivityJobListener
import app.stats.ClickHandler2
import app.navigation2.RouteSettings
import screens.SettingsActivity
import account.sync.CancellableTask
import account.sync.TypedRequestC
import app.core.widgets.ListEntryAdapter as ListViewAdapter

class GoogleAcountActivity : SettingsActivity() {

    /**
     * The entry this screen last added, kept so the next variant change removes exactly that one;
     * null when none was added.
     */
    private var pendingItem: ListEntry? = null

    override fun findListener(job: CancellableTask): JobListener? {
        return if (job is TypedRequestC) ActivityJobListener(
            this,
            5
        ) as JobListener? else null
    }

    override fun onVariantChanged() {
        refreshVariantImage()

        val adapter = listAdapter as ListViewAdapter
        pendingItem?.let { adapter.remove(it) }

        val route = RouteSettings.findByName(appVariant)

        pendingItem = if (route != null && !route.disabled) {
            ListEntry(
                2131953696,
                ClickHandler2(19, this, route)
            )
        } else null
        pendingItem?.let { adapter.add(it) }
    }

    /** Refreshes the account screen after the account changed: the variant entry is rebuilt. */
    fun refreshAccount() {
        onVariantChanged()
    }

    companion object {
        /** Compose stability marker read by Java listeners (MenuClickListener); always 0. */
        const val DEFAULT_VALUE = 0
    }
}
