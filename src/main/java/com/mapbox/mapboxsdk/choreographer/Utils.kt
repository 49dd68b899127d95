/*
 * Shared constants and helpers for the choreographer. They provide a main-thread guard, conversion
 * of a target FPS into a step interval in milliseconds, and a display refresh-rate lookup. The
 * lookup falls back to different defaults for car and phone contexts.
 */
package com.mapbox.mapboxsdk.choreographer

import android.content.Context
import android.os.Build
import android.os.Looper
import android.view.WindowManager
import androidx.car.app.CarContext
import kotlin.math.roundToLong

class Utils {

    companion object {
        const val SECOND_IN_MS = 1000L
        const val CAR_SCREEN_DEFAULT_TARGET_FPS = 60L
        const val MOBILE_DEFAULT_TARGET_FPS = 90L
        const val SCREEN_OFF_FPS = 10L
        const val ANIMATOR_DEFAULT_DURATION_MS = 300L
        const val ANIMATOR_ZERO_FRACTION = 0F
        const val ANIMATOR_FINAL_FRACTION = 1F

        /**
         * Throws RuntimeException when called from any thread other than the main looper's.
         */
        fun checkThread() {
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                throw RuntimeException("Custom animator components must be launched on UIThread.")
            }
        }

        fun getCalculationsIntervalFromTargetFps(targetFps: Long): Long {
            "efpees --> $targetFps"
            // Rounds to the nearest millisecond: 60 gives 16.67, so 17; 90 gives 11.11, so 11;
            // SCREEN_OFF_FPS 10 gives 100.
            return (SECOND_IN_MS.toFloat() / targetFps).roundToLong()
        }

        fun getDisplayTargetFps(context: Context): Int {
            // On API 30 and up, the context's own display is read, and it may be null; older
            // versions use the window manager's default display.
            val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display
            } else {
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            }
            // The fallback is 60 for a car context and 90 otherwise.
            val fps = if (context is CarContext) {
                CAR_SCREEN_DEFAULT_TARGET_FPS
            } else {
                MOBILE_DEFAULT_TARGET_FPS
            }
            // The refresh rate is truncated, for example 59.94 becomes 59; a null display uses the
            // fallback.
            val refreshRate = display?.refreshRate?.toInt() ?: fps.toInt()
            // A rate of zero or less also uses the fallback, so a phone context then reports 90.
            return (if (refreshRate <= 0) fps else refreshRate.toLong()).toInt()
        }
    }
}
