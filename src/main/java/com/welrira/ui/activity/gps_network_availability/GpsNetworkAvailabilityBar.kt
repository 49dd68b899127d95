/*
 * Builds a bar view that inflates its layout into itself, gets a GpsBarState from Koin and keeps
 * its text and icon children. Only the bar's own instance state is saved and restored, never its
 * children's. Each restore sets the bar's height from the view model's barVisible flag.
 */
package com.welrira.ui.activity.gps_network_availability

import app.gps2.GpsBarState
import app.placedetails.ViewAttachListener
import app.ui.ObservableCallback
import concurrent.executors.MainThreadExecutor
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import android.content.Context
import android.os.Parcelable
import org.koin.java.KoinJavaComponent
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class GpsNetworkAvailabilityBar : FrameLayout {
    /**
     * Nullable hooks for outside code; each stays null until a caller assigns it.
     */
    var onRetryClicked: ObservableCallback? = null
    var onSettingsClicked: ObservableCallback? = null
    var onDismissed: ObservableCallback? = null
    var onVisibilityChanged: ObservableCallback? = null
    /**
     * Obtained from Koin by the GpsBarState class; the result is cast, so a
     * different type throws here.
     */
    @JvmField
    val viewModel: GpsBarState = KoinJavaComponent.get<GpsBarState>(GpsBarState::class.java) as GpsBarState
    /**
     * Since inflate attaches to this bar and returns the root it was given, this is the bar
     * itself.
     */
    @JvmField
    val rootLayout: FrameLayout
    @JvmField
    val statusText: TextView
    @JvmField
    val statusIcon: ImageView
    /**
     * Set to true in the constructor and again on every restore.
     */
    @JvmField
    var needsLayout: Boolean

    /**
     * Inflation and child lookups run in this order; a missing inflater service or a child id that
     * is not found throws NullPointerException, and the view is not created.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.needsLayout = true
        val systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        if (systemService == null) {
            throw NullPointerException("null cannot be cast to non-null type android.view.LayoutInflater")
        }
        val inflate =
            (systemService as LayoutInflater).inflate(2131558572, this, true)
        if (inflate == null) {
            throw NullPointerException("null cannot be cast to non-null type android.widget.FrameLayout")
        }
        this.rootLayout = inflate as FrameLayout
        val textView = rootLayout.findViewById<TextView>(2131363539)!!
        this.statusText = textView
        this.statusIcon = rootLayout.findViewById<ImageView>(2131362540)!!
        addOnAttachStateChangeListener(ViewAttachListener(this, 11))
    }

    /**
     * Restores only this view's state, so children do not restore their own.
     */
    override fun dispatchRestoreInstanceState(array: SparseArray<Parcelable?>?) {
        dispatchThawSelfOnly(array)
    }

    /**
     * Matches the restore override, so children's state is never saved.
     */
    override fun dispatchSaveInstanceState(array: SparseArray<Parcelable?>?) {
        dispatchFreezeSelfOnly(array)
    }

    /**
     * Layout params must already be set, or this throws NullPointerException.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        this.needsLayout = true
        val layoutParams = rootLayout.layoutParams
        if (layoutParams == null) {
            throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        }
        val params = layoutParams
        // When visible, the height is the dimension's pixel size; when hidden, it is 0. The float
        // round trip leaves the integer unchanged.
        params.height =
            (if (viewModel.barVisible.get()) resources.getDimensionPixelSize(
                2131165600
            ).toFloat() else 0.0f).toInt()
        rootLayout.layoutParams = params
        super.onRestoreInstanceState(parcelable)
    }

    companion object {
        @JvmField
        val TRANSITION_SPEC = FastOutSlowInInterpolator()
        @JvmField
        val NO_OP_CALLBACK = MainThreadExecutor()
    }
}
