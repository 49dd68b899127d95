package geo;

import android.location.Location;

/**
 * Judges whether a new location fix should replace the current best one, weighing how much newer
 * and how much more accurate it is and whether both come from the same provider.
 */
public final class LocationUtils {
    /** A fix this much newer (or older) than the current one wins (or loses) outright. */
    public static final long SIGNIFICANT_TIME_MS = 2 * 60 * 1000;

    /** Accuracy worse by more than this many metres counts as significantly less accurate. */
    public static final int SIGNIFICANT_ACCURACY_DELTA_M = 200;

    private LocationUtils() {
    }

    /**
     * True when location should replace currentBestLocation: always when there is no current fix;
     * when it is more than two minutes newer; never when more than two minutes older; otherwise
     * when it is more accurate, or newer and not less accurate, or newer, from the same provider
     * and not significantly less accurate.
     */
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (currentBestLocation == null) {
            return true;
        }
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        boolean significantlyNewer = timeDelta > SIGNIFICANT_TIME_MS;
        boolean significantlyOlder = timeDelta < -SIGNIFICANT_TIME_MS;
        boolean newer = timeDelta > 0;
        if (significantlyNewer) {
            return true;
        } else if (significantlyOlder) {
            return false;
        }
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean lessAccurate = accuracyDelta > 0;
        boolean moreAccurate = accuracyDelta < 0;
        boolean significantlyLessAccurate = accuracyDelta > SIGNIFICANT_ACCURACY_DELTA_M;
        boolean sameProvider = location.getProvider() == null
                ? currentBestLocation.getProvider() == null
                : location.getProvider().equals(currentBestLocation.getProvider());
        if (moreAccurate) {
            return true;
        } else if (newer && !lessAccurate) {
            return true;
        } else {
            return newer && !significantlyLessAccurate && sameProvider;
        }
    }
}
