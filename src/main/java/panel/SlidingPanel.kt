package panel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

/**
 * A bottom panel of the map screen that the user drags up and down: from the top a header (its
 * drag handle), a static part, a scrolling content part and a footer. Taps on the header toggle the
 * panel between collapsed (header, static part and footer) and expanded (content shown too); each
 * change reaches [onContentActiveChanged]. Touches on the panel reach [onTouch] while touch is
 * enabled. Subclasses put their parts in once and get their view model through [setModel].
 */
abstract class SlidingPanel<VM>(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    /** The scrolling part of the panel. */
    class PanelContent(context: Context) : ScrollView(context) {
        fun setContent(view: View) {
            removeAllViews()
            addView(view)
        }

        /** Whether the content has been put in and laid out. */
        fun isContentReady(): Boolean = childCount > 0 && isLaidOut
    }

    private val panel = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val headerContainer = FrameLayout(context)
    private val staticContainer = FrameLayout(context)
    private val footerContainer = FrameLayout(context)
    private val contentView = PanelContent(context)

    private var touchEnabled = true
    private var headerClickEnabled = true
    private var headerCastShadow = true

    /** Whether the content part is shown (the panel is expanded). */
    var isContentActive = false
        private set

    /** The model last set; null before [setModel] and after [release]. */
    var model: VM? = null
        private set

    /** The model; only valid once [setModel] has run. */
    val viewModel: VM
        get() = model ?: throw IllegalStateException("SlidingPanel: no view model set")

    init {
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        panel.addView(headerContainer, LinearLayout.LayoutParams(match, wrap))
        panel.addView(staticContainer, LinearLayout.LayoutParams(match, wrap))
        panel.addView(contentView, LinearLayout.LayoutParams(match, 0, 1f))
        panel.addView(footerContainer, LinearLayout.LayoutParams(match, wrap))
        addView(panel, LayoutParams(match, match))
        contentView.visibility = View.GONE
        headerContainer.setOnClickListener {
            if (headerClickEnabled) {
                setContentActive(!isContentActive)
            }
        }
    }

    fun setPanelBackground(resId: Int) {
        panel.setBackgroundResource(resId)
    }

    fun setHeaderView(view: View) {
        headerContainer.removeAllViews()
        headerContainer.addView(view)
    }

    /** Whether the header throws a shadow over the parts below it. */
    fun setHeaderCastShadow(castShadow: Boolean) {
        headerCastShadow = castShadow
        headerContainer.elevation = if (castShadow) 4f * resources.displayMetrics.density else 0f
    }

    /** The part below the header that stays visible while the panel is collapsed. */
    fun setStaticContentView(view: View) {
        staticContainer.removeAllViews()
        staticContainer.addView(view)
    }

    /** The scrolling content part. */
    fun getContentView(): PanelContent = contentView

    fun setFooterView(view: View) {
        footerContainer.removeAllViews()
        footerContainer.addView(view)
    }

    /** Whether touches on the panel are taken (passed to [onTouch]); when off the panel cannot be dragged. */
    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    /** Whether taps on the header expand and collapse the panel. */
    fun setHeaderClickEnabled(enabled: Boolean) {
        headerClickEnabled = enabled
        headerContainer.isClickable = enabled
    }

    /** Expands (content shown) or collapses the panel. */
    fun setContentActive(active: Boolean) {
        if (isContentActive == active) return
        isContentActive = active
        contentView.visibility = if (active) View.VISIBLE else View.GONE
        onContentActiveChanged(active)
    }

    /** The panel was expanded (true) or collapsed (false). */
    open fun onContentActiveChanged(isContentActive: Boolean) {
    }

    /** A touch on the panel while touch is enabled. */
    open fun onTouch(event: MotionEvent) {
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (touchEnabled) {
            onTouch(ev)
        }
        return super.onInterceptTouchEvent(ev)
    }

    open fun setModel(viewModel: VM) {
        model = viewModel
    }

    /** Drops the model (the hosting screen's view is going away). */
    open fun release() {
        model = null
    }
}
