/*
 * Calls ResponseUtil.DashboardContent again, with the controller, state and changed flags captured
 * when this block was built, and the composer passed in at invoke time.
 */
package mapui

import app.dashboard.DashboardController
import app.search.PartnerOfferData
import app.util.ResponseUtil
import runtime.ComposeUtils

/** Restart block of ResponseUtil.DashboardContent: composes the dashboard again with the same arguments. */
class DashboardRestart(
    private val dashboardController: DashboardController,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
    private val state: PartnerOfferData
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        // Bit 0 is set before updateChangedFlags; for example, a changed value of 6 becomes 7.
        ResponseUtil.DashboardContent(dashboardController, state, composer as runtime.Composer, ComposeUtils.updateChangedFlags(changed or 1))
    }
}
