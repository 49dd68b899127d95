/*
 * Static helpers that each call a single newer platform API with fixed arguments, keeping these
 * API references in one class. Callers must check the device's SDK level before using them.
 */
package network.constraints;

import com.google.common.collect.ImmutableList;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.media.RouteDiscoveryPreference;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SdkCompat {
    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSdkExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static RouteDiscoveryPreference.Builder newRouteDiscoveryPreferenceBuilder(ImmutableList insurancePolicy) {
        // The false argument turns off active scanning for the route discovery preference.
        return new RouteDiscoveryPreference.Builder(insurancePolicy, false);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and maxNum 0 ask for all recorded exit reasons of the caller's own
        // package.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void doNothing() {
    }

    public static void setInsetsAndFullAlpha(WindowInsetsAnimationController windowInsetsAnimationController, Insets insets) {
        // Applies the insets at full alpha (1.0) with an animation fraction of 0.
        windowInsetsAnimationController.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void controlInsetsAnimation(WindowInsetsController windowInsetsController, int i, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // A duration of -1 and a null interpolator leave the animation's timing to the listener
        // and the cancellation signal.
        windowInsetsController.controlWindowInsetsAnimation(i, -1L, null, cancellationSignal, windowInsetsAnimationControlListener);
    }

    public static int getSdkExtensionVersion1000000() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
