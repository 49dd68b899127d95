package m5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

/**
 * A bottom panel of the navigation screen: a header above a scrolling [contentView]. Subclasses put
 * their header and content in once and get their view model through [setModel].
 */
abstract class SlidingPanel<VM>(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    /** The scrolling part of the panel. */
    class PanelContent(context: Context) : ScrollView(context) {
        fun setContent(view: View) {
            removeAllViews()
            addView(view)
        }

        /** Lays the content out again after its sections were shown or hidden. */
        fun refreshLayout() {
            requestLayout()
            invalidate()
        }
    }

    private val panel = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val headerContainer = FrameLayout(context)

    val contentView: PanelContent = PanelContent(context)

    /** The model last set; null before [setModel]. */
    var model: VM? = null
        private set

    init {
        panel.addView(headerContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        panel.addView(contentView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(panel, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setHeaderView(view: View) {
        headerContainer.removeAllViews()
        headerContainer.addView(view)
    }

    open fun setModel(vm: VM) {
        model = vm
    }
}
