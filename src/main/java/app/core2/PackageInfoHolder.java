/*
 * Loads this app's PackageInfo from the PackageManager on the first request and caches it.
 */
package app.core2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.settings.servicetime.ApiCompat;

public final class PackageInfoHolder {

    public final Context context;
    /**
     * Null until current() first succeeds; after that it is returned without asking the
     * PackageManager again.
     */
    public PackageInfo packageInfo;

    public PackageInfoHolder(Context context) {
        this.context = context;
    }

    /** Returns this app's package info, loading it on first use and keeping it afterwards. */
    public PackageInfo current() {
        if (packageInfo == null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                // API 33 and above pass the flags object from ApiCompat; older releases pass the
                // int flag 0.
                packageInfo = Build.VERSION.SDK_INT >= 33
                        ? packageManager.getPackageInfo(packageName, ApiCompat.defaultPackageInfoFlags())
                        : packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // A NameNotFoundException is wrapped as an unchecked IllegalStateException, and
                // the field stays null, so the next call tries again.
                throw new IllegalStateException(e);
            }
        }
        return packageInfo;
    }

}
