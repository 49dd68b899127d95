/*
 * Answers two yes/no questions for the car UI: whether the GPS location provider is on, from the
 * system LocationManager, and whether the floating icon is turned on, from a stored setting.
 */
package app.navigation;

import android.content.Context;

import app.core2.CarSession;
import app.core2.RouteTask;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.util4.AppHelpers;
import com.welrira.common.objects.FloatingIconMode;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureChecker {

    public final Context context;
    public final PackagePreferenceStore settings;
    public final RouteTask featureFlags;
    public final CarSession locationSource;

    public FeatureChecker(Context context, PackagePreferenceStore settings, RouteTask featureFlags, CarSession locationSource) {
        this.context = context;
        this.settings = settings;
        this.featureFlags = featureFlags;
        this.locationSource = locationSource;
    }

    public final boolean isGpsEnabled() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // "gps" is Android's GPS_PROVIDER; the result reflects the system setting at call time and
        // is not cached.
        return AppHelpers.getLocationManager(context).isProviderEnabled("gps");
    }

    /**
     * Example: with three modes, stored codes 0, 1 and 2 give true, while 3 and any higher code
     * give false.
     */
    public final boolean isFloatingIconEnabled() {
        // The setting stores the mode code; the code one past the last mode means the icon is off.
        return this.settings.getIntValue(SettingKey2.FLOATING_ICON_MODE) < FloatingIconMode.values().length;
    }
}
