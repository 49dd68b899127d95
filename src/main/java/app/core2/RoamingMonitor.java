/*
 * Answers network questions: whether the internet is reachable, whether the phone is roaming,
 * whether network use is allowed and whether the screen is on. Roaming is judged by comparing the
 * SIM and network country codes from telephonyManager. This class never assigns that field, so
 * isRoaming stays false until something else sets it. Service-state changes arrive through
 * PhoneServiceListener or ServiceStateCallback and are rebroadcast locally with the current
 * roaming flag. Static helpers open a roaming settings screen, with fallbacks, and map a
 * Configuration orientation value to a ScreenOrientation.
 */
package app.core2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.callbacks.NetworkListener;
import androidx.core.content.ContextCompat;
import app.debug.DebugLog;
import app.support.StringUtils;
import app.view.ViewUtils;

import com.welrira.R;
import com.welrira.scribe.model.ScreenOrientation;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RoamingMonitor
implements NetworkListener {
    public static final ExecutorService executor;
    public final Context context;
    public final ConnectivityChecker roamingSettings;
    public TelephonyManager telephonyManager;
    public final PhoneServiceListener phoneListener;
    public ServiceStateCallback telephonyCallback;

    static {
        executor = Executors.newSingleThreadExecutor();
    }

    public RoamingMonitor(Context context, ConnectivityChecker roamingSettings) {
        this.context = context;
        this.roamingSettings = roamingSettings;
        this.phoneListener = new PhoneServiceListener(this, context);
    }

    public static void handleServiceState(RoamingMonitor monitor, ServiceState serviceState) {
        int n = serviceState.getState();
        // Only state 0 triggers a broadcast; every other state is dropped. The intent carries
        // isRoam, so receivers get the roaming answer without querying the monitor themselves.
        if (n == 0) {
            Intent intent = new Intent("com.welrira.actions.ROAMING_ACTION").putExtra("isRoam", monitor.isRoaming());
            LocalBroadcastManager.getInstance(monitor.context).sendBroadcast(intent);
        }
    }

    /**
     * Tries three settings screens in turn, each only if the previous one threw
     * ActivityNotFoundException or SecurityException; the flag records whether the latest attempt
     * succeeded. If the third also fails, a long toast shows the roamingSettingsErrorText string
     * instead of throwing.
     */
    public static void openRoamingSettings(FragmentActivity activity) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        try {
            Intent intent = new Intent("android.intent.action.MAIN").setClassName("com.android.phone", "com.android.phone.MobileNetworkSettings");
            activity.startActivity(intent);
        }
        catch (ActivityNotFoundException | SecurityException activityNotFoundException) {
            atomicBoolean.set(false);
        }
        if (!atomicBoolean.get()) {
            // Reset to true before the second attempt, so that a success here skips the third
            // screen.
            atomicBoolean.set(true);
            try {
                activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
            }
            catch (ActivityNotFoundException | SecurityException exception) {
                atomicBoolean.set(false);
            }
        }
        if (!atomicBoolean.get()) {
            try {
                Intent intent = new Intent("android.intent.action.MAIN").setClassName("com.android.phone", "com.android.phone.Settings");
                activity.startActivity(intent);
            }
            catch (ActivityNotFoundException | SecurityException exception) {
                String message = activity.getResources().getString(R.string.roamingSettingsErrorText);
                View view = LayoutInflater.from(activity).inflate(R.layout.simple_alert_layout, null);
                TextView textView = view.findViewById(R.id.alertMessage);
                ViewUtils.applyStyle(textView);
                textView.setText(message);
                Toast toast;
                // From API 30 the toast is plain text from makeText. Below that, the inflated
                // alert layout with the same message becomes the toast's custom view.
                if (Build.VERSION.SDK_INT >= 30) {
                    toast = Toast.makeText(activity, message, 1);
                } else {
                    toast = new Toast(activity);
                    toast.setDuration(1);
                    toast.setView(view);
                }
                toast.show();
            }
        }
    }

    /**
     * Scans Configuration's public fields for one whose name starts with ORIENTATION and whose
     * static int equals n, and passes that field's name to fromTag; the first match in getFields
     * order wins. For example, an n equal to ORIENTATION_PORTRAIT's value gives the tag
     * "ORIENTATION_PORTRAIT". If no field matches, or the matching fields can't be read, the tag
     * is "UNKNOWN".
     */
    public static ScreenOrientation orientationTag(int n) {
        ScreenOrientation.Companion companion = ScreenOrientation.Companion;
        Field[] fieldArray = Configuration.class.getFields();
        for (Field field : fieldArray) {
            try {
                // getInt(null) reads a static field. A field with a matching name but a different
                // value is skipped and the scan continues.
                if (!field.getName().startsWith("ORIENTATION") || field.getInt(null) != n) continue;
                return companion.fromTag(field.getName());
            }
            catch (IllegalAccessException illegalAccessException) {
                DebugLog.log("HI gO " + illegalAccessException);
            }
        }
        return companion.fromTag("UNKNOWN");
    }

    public final String getScreenSize() {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();

        // Uses the display metrics of the current resources; a 1080 by 2340 screen gives
        // "1080x2340".
        return displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
    }

    @Override
    public boolean hasInternet() {
        Context context = this.context;
        ConnectivityManager connectivityService = (ConnectivityManager)context.getSystemService("connectivity");

        // Returns false when the permission check does not return 0 or there is no connectivity
        // service, before any network query is made.
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") != 0 || connectivityService == null) return false;
        // The capability query goes through the ConnectivityManager of roamingSettings' context,
        // not this.context.
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(this.roamingSettings.context, ConnectivityManager.class);
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // A null capabilities result counts as no internet.
        if (networkCapabilities == null) return false;
        return networkCapabilities.hasCapability(12);
    }

    @Override
    public boolean isRoaming() {
        // Phone type 2 is never treated as roaming, and neither is any state while
        // telephonyManager is null.
        if (this.telephonyManager == null || this.telephonyManager.getPhoneType() == 2) {
            return false;
        }
        String simCountryIso = this.telephonyManager.getSimCountryIso();
        String networkCountryIso = this.telephonyManager.getNetworkCountryIso();
        // Both codes must pass StringUtils.hasText. The comparison ignores case, so "de" against
        // "DE" counts as home and "de" against "fr" counts as roaming.
        return StringUtils.hasText(simCountryIso) && StringUtils.hasText(networkCountryIso) && !simCountryIso.equalsIgnoreCase(networkCountryIso);
    }

    @Override
    public boolean canUseNetwork() {
        // When roamingSettings.isWifiConnected() is true the answer is true even while roaming;
        // otherwise the network is usable only when not roaming.
        return this.roamingSettings.isWifiConnected() || !this.isRoaming();
    }

    @Override
    public boolean isDisplayOn() {
        DisplayManager displayManager;
        Display display;

        // From API 30 the first display listed by DisplayManager is checked; older versions use
        // the window manager's default display.
        if (Build.VERSION.SDK_INT >= 30) {
            displayManager = (DisplayManager) this.context.getSystemService("display");
            display = displayManager.getDisplays()[0];
        } else {
            WindowManager windowManager = (WindowManager)this.context.getSystemService("window");
            display = windowManager.getDefaultDisplay();
        }

        // Only display state 2 counts as on; every other state returns false.
        if (display.getState() != 2) return false;
        return true;
    }

    /** True when the phone is on its home network (not roaming). */
    public boolean isHomeNetwork() {
        return !isRoaming();
    }

    /** Whether a purchase can reach the store now: an internet connection is up ({@link #hasInternet}). */
    public boolean isAvailable() {
        return hasInternet();
    }
}
