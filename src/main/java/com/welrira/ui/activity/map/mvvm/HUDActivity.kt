/*
 * Shows a full-screen head-up display bound to the shared HudViewModel, mirroring one view
 * vertically unless straight mode is stored. The stored orientation index picks the screen
 * orientation on a fresh create. hideSystemBars runs once in onCreate and again whenever the
 * window reports insets or system UI visibility changes; each run posts a TaskRunner 3000 ms
 * later. The activity registers itself as viewModel.activity on create and clears that reference
 * on destroy only if it is still the registered one. onResume shows a help toast only while the
 * view model's busy flag is false, then sets it.
 */
package com.welrira.ui.activity.map.mvvm

import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.ui.binding2.EdgeToEdgeItemBinding
import com.welrira.R
import app.di2.MapType
import app.light.LightManager
import app.map.HudViewModel
import org.koin.core.context.GlobalContext
import app.permission.ServiceBoundActivity
import app.settings.prefs.SettingKey2
import views.ViewUtils
import support.LiveTripProps
import support.ResetTask
import app.net.transport.TaskRunner
import views.InsetsController30
import views.InsetsController35
import views.LegacyInsetsController
import windowinsets.WindowHelper

class HUDActivity : ServiceBoundActivity() {

    /**
     * Read from HUD_STRAIGHT_MODE in onCreate; true leaves the mirror view at scaleY 1, false
     * flips it with -1.
     */
    @JvmField
    var straightMode = false
    /**
     * Index into orientations, read in onCreate; a value outside 0..3 makes
     * orientations[orientationIndex] throw.
     */
    @JvmField
    var orientationIndex = 0
    /**
     * Posted 3000 ms after each hideSystemBars call; any earlier pending post is removed first.
     */
    private val hideSystemBarsRunnable = TaskRunner(this, 11)

    /** The app's settings, where the HUD view model stores the mirror and orientation choices. */
    @JvmField
    val settings: app.settings.prefs.PackagePreferenceStore = GlobalContext.get().get()

    /**
     * Resolved at construction from the Koin scope named by MapType.MAP.name, so it is shared with
     * other holders of that scope.
     */
    private val viewModel: HudViewModel = GlobalContext.get().getScope(MapType.MAP.name).get()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts true and is set true by hideSystemBars, which returns the negation of its prior
     * value.
     */
    private var systemUiHidden: Boolean = true
    override fun getStatusBarColor(): Int =
        R.color.nxGray1

    /**
     * Picks a controller by SDK level (35 and up, 30 to 34, else legacy), applies the flags, then
     * reschedules the delayed runnable. Returns true only if systemUiHidden was false beforehand.
     */
    fun hideSystemBars(): Boolean {
        val wasShown = systemUiHidden.not()

        val helper = WindowHelper(window.decorView)
        val sdk = Build.VERSION.SDK_INT
        val controller = if (sdk >= 35) {
            InsetsController35(window, helper)
        } else if (sdk >= 30) {
            InsetsController30(window, helper)
        } else {
            LegacyInsetsController(window, helper)
        }
        controller.applySystemBarFlags(519)
        systemUiHidden = true

        // Removing first keeps a single pending post: calls at 0 and 1000 ms leave one run, at
        // 4000 ms.
        handler.removeCallbacks(hideSystemBarsRunnable)
        handler.postDelayed(hideSystemBarsRunnable, 3000)
        return wasShown
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: EdgeToEdgeItemBinding = DataBindingUtil.setContentView(this, R.layout.activity_hud)
        binding.apply {
            setViewModel(this@HUDActivity.viewModel)
            rootLayout.setStatusBarColor(android.R.color.black)
        }

        straightMode = Preferences.getBoolean(SettingKey2.HUD_STRAIGHT_MODE)

        orientationIndex = Preferences.getInt(SettingKey2.HUD_ORIENTATION_INDEX)
        // Only on a fresh create; on recreation the existing requested orientation is kept. Index
        // 2 gives reverse portrait.
        if (savedInstanceState == null) {
            requestedOrientation = orientations[orientationIndex]
        }

        viewModel.activity = this

        findViewById<View>(R.id.mirror).scaleY = if (straightMode) 1F else -1F

        hideSystemBars()
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.nxGray1, theme)))

        val switchListener = {
                hideSystemBars()
        }
        val rootView = window.decorView

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rootView.setOnApplyWindowInsetsListener(LiveTripProps(switchListener))
        } else {
            rootView.setOnSystemUiVisibilityChangeListener(ResetTask(switchListener))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips clearing when another activity has since registered itself, so its reference
        // survives.
        if (this == viewModel.activity) {
            viewModel.activity = null
        }

        LightManager.sendPermanentOff(this, 256)
    }

    override fun onResume() {
        super.onResume()

        // The busy flag gates the toast: once set here, later resumes skip it until the flag is
        // cleared.
        if (!viewModel.busy.get()) {
            val message = resources.getString(R.string.hud_help)
            val toastbody = LayoutInflater.from(this).inflate(R.layout.hud_toast, null)
            val textview = toastbody.findViewById<TextView>(R.id.textview)
            ViewUtils.applyStyle(textview)
            textview.text = message
            val toast: Toast
            // From API 30 a plain text toast is built and the inflated styled view goes unused;
            // setView-based custom toasts are deprecated at that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            } else {
                toast = Toast(this)
                toast.setDuration(Toast.LENGTH_LONG)
                toast.setView(toastbody)
            }
            toast.show()
            viewModel.busy.set(true)
        }
    }

    companion object {
        /**
         * Four orientations, addressed by orientationIndex 0 through 3.
         */
        @JvmField
        val orientations = intArrayOf(
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        )
    }
}
