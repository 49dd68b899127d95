package app.core.ui.screen.panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

/**
 * A bottom panel of the map screen: a header container above a scrolling content container, on
 * one background. Subclasses put their header and content views in once and get their view model
 * through [setModel].
 */
abstract class BasePanelScreen<VM>(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private val panel = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val headerContainer = FrameLayout(context)
    private val contentContainer = ScrollView(context)

    /** The model last set; null before [setModel]. */
    var model: VM? = null
        private set

    init {
        panel.addView(headerContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        panel.addView(contentContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(panel, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setPanelBackground(resId: Int) {
        panel.setBackgroundResource(resId)
    }

    fun setHeaderContainerBackground(resId: Int) {
        headerContainer.setBackgroundResource(resId)
    }

    fun setHeaderContainerElevation(elevation: Float) {
        headerContainer.elevation = elevation
    }

    fun setHeaderView(view: View) {
        headerContainer.removeAllViews()
        headerContainer.addView(view)
    }

    fun setContentView(view: View) {
        contentContainer.removeAllViews()
        contentContainer.addView(view)
    }

    open fun setModel(viewModel: VM) {
        model = viewModel
    }
}
