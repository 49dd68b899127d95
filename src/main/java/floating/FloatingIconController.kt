/*
 * Holds the shared state of a floating overlay icon: its root view, icon state, wake lock and
 * position. It also provides the operations that show, bind, place and remove that view. The
 * position starts from settings, clampToScreen keeps it on the display, and removeFromWindow
 * writes it back. Child views bound in forEachChild call setControlsVisible, which swaps one view
 * against the other controls.
 */
package floating

import android.content.Context
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import analytics.EventTracker
import app.gps.ActivityIntentHolder
import app.navigation.CallbackDispatcher
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.SettingKey2
import views.setChildVisibility
import java.util.WeakHashMap
import kotlin.math.max
import kotlin.math.min

class FloatingIconController(
    val context: Context,
    val appConfig: ActivityIntentHolder,
    val settings: PackagePreferenceStore,
    val notifier: EventTracker,
) : FloatingHost {

    var iconState: FloatingIconView? = null
    var rootView: View? = null
    var wakeLock: PowerManager.WakeLock? = null
    var positionSaved = false
    /**
     * Falls back to x 100, y 0 when no position has been stored.
     */
    var position = if (settings.contains2(SettingKey2.FLOATING_ICON_POSITION)) settings.getIntArray(
        SettingKey2.FLOATING_ICON_POSITION
    ) else intArrayOf(100, 0)

    /**
     * Weak keys let a listener be collected once nothing else holds it; only the keys are read
     * when listeners are refreshed.
     */
    @JvmField val listeners = WeakHashMap<FloatingRefreshListener, Any?>()


    fun changeProgressVisibility(visible: Boolean) {
        val viewGroup = rootView as? ViewGroup ?: return
        if (viewGroup.childCount <= 0) return
        // With visible true, the other views become INVISIBLE and so keep their layout space; with
        // visible false, the first view is removed from layout with GONE.
        val first = if (visible) View.VISIBLE else View.GONE
        val vision = if (visible) View.INVISIBLE else View.VISIBLE

        viewGroup.setChildVisibility(2131363142, first)
        viewGroup.setChildVisibility(2131363439, vision)
        viewGroup.setChildVisibility(2131362218, vision)
        viewGroup.setChildVisibility(2131362716, vision)
        viewGroup.setChildVisibility(2131362289, vision)
        viewGroup.setChildVisibility(2131363441, vision)
        viewGroup.setChildVisibility(2131362738, vision)
        viewGroup.setChildVisibility(2131363437, vision)
        viewGroup.setChildVisibility(2131362354, vision)
        viewGroup.setChildVisibility(2131362288, vision)
    }

    fun removeFromWindow(windowManager: WindowManager) {
        val viewGroup = rootView
        if (viewGroup != null) {
            val layoutParams = viewGroup.layoutParams
            if (layoutParams != null) {
                val layoutParams = layoutParams as WindowManager.LayoutParams
                // When positionSaved is set, the position recorded by FloatingIconAction is kept
                // instead of the window's current coordinates.
                val savedPosition = if (positionSaved) position else (intArrayOf(layoutParams.x, layoutParams.y))
                settings.putIntArray(
                    SettingKey2.FLOATING_ICON_POSITION,
                    savedPosition
                )
            }
        }
        // WindowManager.removeView throws when the view is not attached; that exception is logged
        // and ignored.
        try {
            wakeLock?.release()
            windowManager.removeView(rootView)
        } catch (e: Exception) {
            logger.debug("Nothing serious happened. Just trying to remove view that has not been added",e)
        }
    }

    fun forEachChild(screen: ViewBinder) {
        val viewGroup = rootView as? ViewGroup ?: return
        for (i in 0..viewGroup.childCount - 1) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt != null) {
                screen.bindView(childAt, CallbackDispatcher(1, this, FloatingIconController::class.java, "setControlsVisible", "setControlsVisible(Z)V", 0, 28))
            }
        }
    }

    fun clampToScreen(params: WindowManager.LayoutParams, pos: IntArray) {
        // Each coordinate is limited to the range from 0 to the display size minus the view size.
        // Example: width 1080 and a view 200 wide turn x 1000 into 880 and x -20 into 0. A null
        // root view counts as size 0.
        params.x =
            max(0, min(pos[0], context.resources.displayMetrics.widthPixels - (rootView?.width ?: 0)))
        params.y =
            max(0, min(pos[1], context.resources.displayMetrics.heightPixels - (rootView?.height ?: 0)))
    }

    /**
     * The target of the bound views' callback (CallbackDispatcher selector 28): they pass true
     * while their data is not ready, which shows the progress in place of the other views.
     */
    fun setControlsVisible(visible: Boolean) = changeProgressVisibility(visible)

    companion object {
        val tag: String = FloatingIconController::class.java.simpleName
        @JvmField val logger = org.slf4j.LoggerFactory.getLogger(FloatingIconController::class.java)
    }
}
