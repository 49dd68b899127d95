package alerts

import android.view.View
import com.welrira.ui.activity.menus.settings.communicates_freq.NaviSwitchView
import prefs.DistanceAlertStore

/**
 * Click on one distance row of [fragment]: stores whether [distance] is now selected, following
 * the state of [switchView] after the click, and announces [label] for accessibility.
 */
class DistanceClickListener(
    private val fragment: DistanceAlertsFragment,
    private val distance: Int,
    private val switchView: NaviSwitchView,
    private val label: String,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val selected = switchView.isChecked
        DistanceAlertStore(fragment.context)
            .setDistanceSelected(fragment.alertType().id, distance, selected)
        switchView.announceForAccessibility(label)
    }
}
