package a.c.f;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for androidx.multidex.MultiDex (not on this build's class path), under the name the
 * application class calls. The app's minimum API level (23) runs ART, which loads every dex of the
 * APK itself, so {@link #b} is true there and {@link #a} is never reached.
 */
public final class a_2 {
    /** Whether the VM loads secondary dex files itself (ART, VM version 2.1 or later). */
    public static final boolean b = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private a_2() {
    }

    /**
     * Installs the secondary dex files of the APK at sourceDir. Only a VM without native multidex
     * (Dalvik, API below 21) needs this, and this app does not run there.
     */
    public static void a(Context context, File sourceDir, File dataDir, String secondaryFolderName,
                         String prefsKeyPrefix, boolean reinstallOnPatchRecoverableException) {
        throw new UnsupportedOperationException(
                "MultiDex installation needs a VM with native multidex (API 21+)");
    }

    private static boolean isVmMultidexCapable(String versionString) {
        if (versionString == null) {
            return false;
        }
        String[] parts = versionString.split("\\.");
        if (parts.length < 2) {
            return false;
        }
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = Integer.parseInt(parts[1].replaceAll("[^0-9].*$", ""));
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
