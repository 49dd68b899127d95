package app.core2;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Holds a context and a package info that is null until set.
 */
public final class PackageInfoHolder {

    public final Context context;
    public PackageInfo packageInfo;

    public PackageInfoHolder(Context context) {
        this.context = context;
    }

}
