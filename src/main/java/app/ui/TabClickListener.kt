/*
 * Connects the tab views already present in the layout's tab container to a tab layout. A click on
 * a child selects that child's index, and selectTab reports each change of selection to the
 * optional listener.
 */
package app.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.welrira.R
import com.welrira.view.NaviTabLayoutAndroidX
import app.ui.OnIndexChangedListener

class TabClickListener(
    @JvmField
    val tabLayout: NaviTabLayoutAndroidX,
    val viewPager: ViewPager,
    val viewPager2: ViewPager2
) : View.OnClickListener {

    /**
     * Throws at construction if the layout has no tab container.
     */
    val tabContainer: LinearLayout = tabLayout.findViewById<LinearLayout>(R.id.tab_container)!!
    @JvmField
    var listener: OnIndexChangedListener? = null

    init {
        // Only the children present now get this click listener, so tabs added later are not
        // wired.
        tabContainer.let {
            it.childCount.let { count ->
                (0 until count).forEach { index ->
                    it.getChildAt(index).setOnClickListener(this)
                }
            }
        }
    }

    fun setTabText(index: Int, text: Int): Unit = (tabContainer.getChildAt(index).findViewById<View>(
        R.id.tab_label
    ) as TextView).setText(text)

    /** Labels the tab at index with the text resource (the tabs themselves come from the layout). */
    fun addTab(index: Int, text: Int) = setTabText(index, text)

    fun selectTab(index: Int) {
        val old = tabLayout.selectedIndex
        tabLayout.selectedIndex = index
        // The listener hears only real changes, so selecting the current tab again stays silent.
        if (index != old) {
            listener?.onIndexChanged(index)
        }
    }

    override fun onClick(view: View?) {
        val index = tabContainer.indexOfChild(view)
        val old = tabLayout.selectedIndex
        // Same check as in selectTab, so a click on the already selected tab does nothing.
        if (index != old) {
            selectTab(index)
        }
    }
}
