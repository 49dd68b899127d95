/*
 * Fills in missing frequency preferences from resource arrays and offers two small double helpers.
 * Stored values are never overwritten: a key is written only when its current string is null or
 * empty.
 */
package frequency;

import app.settings.prefs.IntConverter;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.functions.Factory;

import app.support.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class FrequencyPreferences {
    public static void applyFrequencyDefaults(PackagePreferenceStore packagePreferenceStore, Resources resources) {
        Intrinsics.checkNotNullParameter(packagePreferenceStore, "preferences");
        Intrinsics.checkNotNullParameter(resources, "resources");
        SettingKey2 settingKey2 = SettingKey2.MANEUVER_FREQ_ENABLED;
        if (StringUtils.isNullOrEmpty(packagePreferenceStore.getString(settingKey2))) {
            SettingKey2 settingKey22 = SettingKey2.WARNING_FREQ_DISABLED;
            if (StringUtils.isNotEmpty(packagePreferenceStore.getString(settingKey22))) {
                int[] intArray = resources.getIntArray(2130903042);
                Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
                int[] intArray2 = packagePreferenceStore.getIntArray(settingKey22);
                // All values except the ones stored under WARNING_FREQ_DISABLED.
                List list = Arrays.stream(intArray).boxed().collect(Collectors.toList());
                Iterator it = Arrays.stream(intArray2).boxed().collect(Collectors.toList()).iterator();
                while (it.hasNext()) {
                    // The Integer cast makes remove drop the first equal element rather than the
                    // element at that index. Resource values [1, 2, 3, 4] with disabled [2, 4]
                    // store [1, 3], and a disabled value absent from the resource array is
                    // ignored.
                    list.remove((Integer) it.next());
                }
                Stream stream = list.stream();
                Factory factory = new Factory(11);
                packagePreferenceStore.putIntArray(settingKey2, stream.mapToInt(new IntConverter(factory)).toArray());
            } else {
                // Without a disabled list, the enabled list takes its own default resource array.
                packagePreferenceStore.putIntArray(settingKey2, resources.getIntArray(2130903043));
            }
        }
        SettingKey2 settingKey23 = SettingKey2.WARNING_FREQ_ENABLED;
        if (StringUtils.isNullOrEmpty(packagePreferenceStore.getString(settingKey23))) {
            packagePreferenceStore.putIntArray(settingKey23, resources.getIntArray(2130903044));
        }
    }

    public static final boolean isNonZero(double value) {
        // Double.compare treats -0.0 as different from 0.0 and NaN as non-zero, so both count as
        // non-zero here.
        return Double.compare(value, 0.0d) != 0;
    }

    public static final double safeMultiplyDivide(double value, double factor, double divisor) {
        // Gives value * factor / divisor, so (10, 3, 4) yields 7.5. It returns 0.0 instead of
        // infinity or NaN when the divisor is exactly +0.0.
        if (isNonZero(divisor)) {
            return (value * factor) / divisor;
        }
        return 0.0d;
    }
}
