package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.List;

/**
 * Package manager queries.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** The activities that can handle the intent, best match first; empty when none. */
    public static List<ResolveInfo> queryActivities(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L));
        }
        return packageManager.queryIntentActivities(intent, 0);
    }
}
