/*
 * Runs one of four actions for a floating overlay icon, chosen by kind each time the object is
 * invoked as a callback. Every branch works on state held by the shared FloatingIconController.
 * Kind 0 brings the app's activity forward, and kind 1 switches the icon between two layouts. Kind
 * 2 tracks overlap with a target view, and any other value records the window position.
 */
package floating

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import app.analytics2.AnalyticsEvents
import app.settings.prefs.SettingKey2
import callbacks.ClearCallback
import com.welrira.common.objects.FloatingIconMode

class FloatingIconAction(val controller: FloatingIconController, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // CLEAR_TOP with SINGLE_TOP hands the intent to an existing instance of the
                // activity instead of stacking a new one, and the boolean extra is set for that
                // activity to read.
                val intent = Intent(controller.appConfig.activityIntent)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra(
                        "bring.to.front.only",
                        true
                    )
                // FLAG_CANCEL_CURRENT drops any earlier matching PendingIntent, so the extras just
                // set are the ones delivered.
                val pendingIntent = PendingIntent.getActivity(
                    controller.context,
                    0,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                pendingIntent.send()
            }
            1 -> {
                // Child 0 takes child 1's old visibility, then child 1 flips between GONE and
                // VISIBLE. Starting from child 1 GONE, child 0 ends GONE and child 1 VISIBLE; a
                // hidden child 1 means the new mode is MINIMISED, and any other state gives FULL.
                val group = controller.rootView as ViewGroup
                val child1 = group.getChildAt(1)
                val value: FloatingIconMode
                val visibility = child1.visibility
                val child0 = group.getChildAt(0)
                child0.setVisibility(visibility)
                if (visibility == View.GONE) {
                    child1.visibility = View.VISIBLE
                    value = FloatingIconMode.MINIMISED
                    controller.notifier.track(
                        AnalyticsEvents.changeFloatingIconEvent(
                            "FLOATING_MODE_SMALL_ICON"
                        )
                    )
                } else {
                    child1.visibility  = View.GONE
                    value = FloatingIconMode.FULL
                    controller.notifier.track(
                        AnalyticsEvents.changeFloatingIconEvent(
                            "FLOATING_MODE_BIG_ICON"
                        )
                    )
                }
                // The mode is stored as its numeric code in string form, then each registered
                // listener, taken from the map's keys only, is refreshed so it picks up the
                // change.
                controller.settings.putString2(SettingKey2.FLOATING_ICON_MODE, value.code.toString())
                val key =
                    controller.listeners.entries
                for (entry in key) {
                    val iconController = entry.key
                    iconController.refresh()
                }
            }
            2 -> {
                // Stays false when there is no icon state or root view, so positionSaved is
                // cleared in those cases too.
                var intersect = false
                val iconState = controller.iconState
                if (iconState != null) {
                    val rootView = controller.rootView
                    if (rootView != null) {
                        val rootRect = Rect()
                        val rootLocation = IntArray(2)
                        rootView.getLocationOnScreen(rootLocation)
                        rootView.getLocalVisibleRect(rootRect)
                        rootRect.offset(rootLocation[0], rootLocation[1])
                        val targetView = iconState.view
                        val targetRect = Rect()
                        val targetLocation = IntArray(2)
                        targetView.getLocationOnScreen(targetLocation)
                        targetView.getLocalVisibleRect(targetRect)
                        targetRect.offset(targetLocation[0], targetLocation[1])
                        // When the two screen-space rects overlap, Rect.intersect returns true and
                        // also replaces rootRect with the overlapping area, which is what the
                        // ratio below then reads.
                        intersect = rootRect.intersect(targetRect)
                        // The scale animates only when the overlap changes compared with the
                        // visible flag stored on the previous call, so repeated calls with the
                        // same result don't restart it.
                        if (!iconState.visible && intersect) {
                            iconState.animateScale(1.0f, 1.5f)
                        } else if (iconState.visible && !intersect) {
                            iconState.animateScale(1.5f, 1.0f)
                        }
                        val titleView = targetView.findViewById<TextView>(2131362444)
                        // The title moves right by up to half its width from a point three
                        // quarters of its width left of screen centre. Example: screen 1080, rect
                        // left 500 and width 80, title width 200 gives ratio 0.5, center 390 and x
                        // 440.
                        var ratio = (rootRect.left.toFloat()) / (iconState.screenSize.x -rootRect.width())
                        var center = ((iconState.screenSize.x).toFloat()/2.0f - (titleView.width.toFloat() * 0.75f))
                        titleView.setX(center + titleView.width.toFloat() * 0.5f * ratio)
                        iconState.visible = intersect
                    }
                }
                controller.positionSaved = intersect
            }
            else -> {
                val iconState = controller.iconState
                if (iconState != null) {
                    // Marks the icon as openable and queues a ClearCallback for it after 300 ms on
                    // the calling thread's looper.
                    iconState.openState = IconOpenState.CAN_OPEN
                    Handler().postDelayed(ClearCallback(iconState, 13), 300)
                }
                val rootView = controller.rootView
                if (rootView != null) {
                    // Records the window's current x and y; removeFromWindow persists this array
                    // when positionSaved is set.
                    val layoutParams = rootView.layoutParams
                    if (layoutParams != null) {
                        val arrayOfInt = IntArray(2)
                        arrayOfInt[0] = (layoutParams as WindowManager.LayoutParams).x
                        arrayOfInt[1] = layoutParams.y
                        controller.position = arrayOfInt
                    }
                }
            }
        }
    }

}
