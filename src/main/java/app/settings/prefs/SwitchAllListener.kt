/*
 * Keeps a header switch and the row switches in one container in step. Every child of the
 * container must contain a view with id switcher.
 */
package app.settings.prefs

import android.view.View
import android.widget.LinearLayout
import com.welrira.ui.activity.menus.settings.communicates_freq.NaviSwitchView
import pl.welrira.market.R

// Mode 0: the header switch sets every child switch; otherwise a child switch updates the header.
internal class SwitchAllListener(private val container: LinearLayout, private val switchView: NaviSwitchView, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0-> {
                for (i in 0 until this.container.childCount) {
                    val view1 = this.container.getChildAt(i).findViewById<NaviSwitchView>(R.id.switcher)!!
                    // Each row takes the header's checked state as it is when the click is
                    // handled.
                    view1.isChecked = this.switchView.isChecked
                }
            }
            else-> {
                // The header ends up checked only if every row is checked. For example, three rows
                // with one switched off uncheck it, and an empty container leaves it checked.
                var flag = true
                for (i in 0 until this.container.childCount) {
                    val view1 = this.container.getChildAt(i).findViewById<NaviSwitchView>(R.id.switcher)!!
                    if (!view1.isChecked) {
                        flag = false
                    }
                }
                this.switchView.isChecked = flag
            }
        }
    }
}
