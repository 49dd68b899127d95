/*
 * Decides whether it is day or night at the last known location. It computes sunrise and sunset
 * with suncalc, shifts them by minute offsets from Firebase Remote Config and compares them with
 * the current time. The constructor runs updateSunTimes at once. Each run stores the result, hands
 * it to setDayTime2 and posts a follow-up task on the main-looper handler 60 seconds later.
 * setDayTime2 changes NIGHT_VISION, notifies listeners and shows the theme dialog only when the
 * theme mode is UNDEFINED and the stored mode disagrees.
 */
package app.core2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.light.DaytimeListener;
import app.log.ReleaseLogHolder;
import app.model.LocationFix;
import app.permission.DntHelper;
import app.permission.ThemeMode;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import debug.DebugLog;
import geo.FixedCoordinate;
import location3.LocationCapability;
import location3.LocationManagerImpl;
import remoteconfig.ConfigStore;
import kotlin.jvm.internal.Intrinsics;
import org.shredzone.commons.suncalc.SunTimes;
import app.analytics3.ApiService;
import app.analytics3.EventBus;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class DayNightManager implements CarSession {
    public final Context context;
    public final PackagePreferenceStore settings;
    public final ApiService eventLogger;

    /**
     * Must be a LocationManagerImpl: updateSunTimes casts it, so any other implementation fails
     * with a ClassCastException.
     */
    public final LocationCapability locationProvider;
    public final ConfigStore config;

    public final ArrayList<DaytimeListener> listeners;
    /**
     * Guards listeners; addListener, the snapshot in setDayTime2 and the clear in
     * UserDataSynchronizer.shutdown all lock on it.
     */
    public final Object listenersLock;

    public final Handler handler;

    public DayNightManager(Context context, PackagePreferenceStore settings, ApiService eventLogger,
                           LocationCapability locationProvider, ConfigStore config) {
        this.context = context;
        this.settings = settings;
        this.eventLogger = eventLogger;

        this.locationProvider = locationProvider;
        this.config = config;

        this.listeners = new ArrayList();
        this.listenersLock = new Object();

        // Bound to the main looper whatever thread builds the manager, so the delayed rechecks run
        // on the main thread.
        this.handler = new Handler(Looper.getMainLooper());

        ReleaseLogHolder.releaseLog.getClass();
        DebugLog.print("DNTM init");
        // The day state is computed during construction, so locationProvider and config must
        // already be usable, and the first 60-second re-post starts here.
        updateSunTimes();
    }

    /**
     * Adds a listener notified when the day/night state switches.
     */
    public final void addListener(DaytimeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        synchronized (listenersLock) {
            // Adding a listener that is already present (by equals) is ignored, so each one is
            // called once per switch.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public final void updateSunTimes() {
        ReleaseLogHolder.releaseLog.getClass();
        DebugLog.print("DNTM cSP");
        LocationManagerImpl locationManagerImpl = (LocationManagerImpl) this.locationProvider;
        LocationFix lastLocalizationFix = locationManagerImpl.getLastFix();
        FixedCoordinate lastPosition = lastLocalizationFix != null ? lastLocalizationFix.position :
                null;
        // Without any fix the computation falls back to a fixed coordinate pair, so a result
        // exists before the first location arrives.
        if (lastPosition == null) {
            lastPosition = new FixedCoordinate(52.114503, 19.423561);
        }

        ZonedDateTime now = ZonedDateTime.now();
        Intrinsics.checkNotNull(now);

        FirebaseRemoteConfig configValuesHolder = this.config.getConfigComponents();
        // SunriseOffset is read as minutes and added to the computed sunrise; 15.5 gives 15
        // minutes 30 seconds later, and a negative value shifts it earlier.
        Duration sunrise = minutesToDuration(configValuesHolder.getDouble("SunriseOffset"));
        ZonedDateTime sunriseTime = null;

        sunriseTime = calculateSunPhase(lastPosition, now, sunrise, false);

        Duration sunset = minutesToDuration(configValuesHolder.getDouble("SunsetOffset"));
        ZonedDateTime sunsetTime = null;

        sunsetTime = calculateSunPhase(lastPosition, now, sunset, true);

        PackagePreferenceStore settings = this.settings;
        Handler handler = this.handler;

        // When either event is missing because the library found no rise or set, the state is
        // forced to day, stored and applied, and the next check is still scheduled.
        if (sunriseTime == null || sunsetTime == null) {
            log(sunriseTime, sunsetTime);
            settings.putBoolean2(
                    SettingKey2.LAST_ASTRONOMICALLY_CALCULATED_IS_DAY_TIME,
                    true
            );
            this.setDayTime2(true);
            handler.postDelayed(new com.google.android.material.timepicker.e_2(this, 25), 60000);
            return;
        }

        // Night is exactly three orderings: now before both with sunrise first, now strictly
        // between a sunset and a later sunrise, or now after both with sunrise first. Everything
        // else, including now equal to either time, is day. With sunrise 06:00 before sunset
        // 20:00, 12:00 is day and 21:00 is night; with sunset 20:00 before a 06:00 sunrise, 23:00
        // is night.
        boolean isDayTime = !(
                now.compareTo(sunriseTime) < 0 && now.compareTo(sunsetTime) < 0
                        && sunriseTime.compareTo(sunsetTime) < 0
                        || (now.compareTo(sunriseTime) >= 0 || now.compareTo(sunsetTime) >= 0
                        || sunriseTime.compareTo(sunsetTime) <= 0)
                        && (now.compareTo(sunriseTime) <= 0 || now.compareTo(sunsetTime) >= 0)
                        && (now.compareTo(sunsetTime) > 0 && now.compareTo(sunriseTime) < 0
                        || (now.compareTo(sunsetTime) <= 0 || now.compareTo(sunriseTime) <= 0
                        || sunsetTime.compareTo(sunriseTime) >= 0)
                        && now.compareTo(sunsetTime) > 0 && now.compareTo(sunriseTime) > 0
                        && sunriseTime.compareTo(sunsetTime) < 0));

        LocationFix location = locationManagerImpl.getLastFix();
        FixedCoordinate currentPosition = (location != null) ? location.position :
                null;
        DebugLog.print("DNTM cSP " + isDayTime + ", " + now + ", " + sunriseTime + ", " + sunsetTime
                + ", " + currentPosition);
        // The raw result is stored before setDayTime2 runs, whether or not the theme actually
        // switches.
        settings.putBoolean2(
                SettingKey2.LAST_ASTRONOMICALLY_CALCULATED_IS_DAY_TIME,
                isDayTime
        );
        this.setDayTime2(isDayTime);
        handler.postDelayed(new com.google.android.material.timepicker.e_2(this, 25), 60000);
    }

    /**
     * A configured offset in minutes, possibly fractional, as a Duration rounded to the nanosecond
     * (what Kotlin's Double.toDuration(MINUTES) gives for offsets of this size).
     */
    private static Duration minutesToDuration(double minutes) {
        // Example: 1.5 minutes becomes 90,000,000,000 ns, which is 90 seconds; fractions are
        // rounded to the nearest nanosecond.
        return Duration.ofNanos(Math.round(minutes * 60_000_000_000.0));
    }

    /**
     * Returns the sunrise or sunset to compare with now, plus the offset, or null when the library
     * finds none. An event more than 12 hours ahead is swapped for the previous day's occurrence
     * through getSunSolver2, so the nearer one is compared.
     */
    private ZonedDateTime calculateSunPhase(FixedCoordinate lastPosition, ZonedDateTime now,
                                            Duration duration, boolean isSunset) {
        SunTimes.Parameters observerSunSolver = SunTimes.compute();
        observerSunSolver.on(now);
        observerSunSolver.at(lastPosition.getLatitude(), lastPosition.getLongitude());
        SunTimes sunSolver = observerSunSolver.execute();

        ZonedDateTime phaseTime = isSunset ? sunSolver.getSet() : sunSolver.getRise();
        log(duration, phaseTime, isSunset);

        if (phaseTime != null) {
            Duration between = Duration.between(now, phaseTime);
            if (between.compareTo(Duration.ofHours(12L)) > 0) { // NOSONAR
                sunSolver = getSunSolver2(lastPosition, now, between);
                DebugLog.print("DNTM cO" + (isSunset ? "Sunset" : "Sunrise") + " "
                        + (isSunset ? sunSolver.getSet() : sunSolver.getRise()));
            }
            phaseTime = isSunset ? sunSolver.getSet() : sunSolver.getRise();
            Intrinsics.checkNotNull(phaseTime);
            phaseTime = phaseTime.plus(duration);
        }
        return phaseTime;
    }

    private void log(ZonedDateTime sunPhaseStart, ZonedDateTime sunPhaseEnd) {
        DebugLog.print("DNTM cSP " + sunPhaseStart + ", " + sunPhaseEnd);
    }

    private void log(Duration sunPhaseDuration, ZonedDateTime sunPhaseStart, boolean isNight) {
        String logMessage = "DNTM cO" + (isNight ? "Sunset" : "Sunrise") + " " + sunPhaseDuration + ", " + sunPhaseStart;
        DebugLog.print(logMessage);
    }

    private static SunTimes getSunSolver2(
            FixedCoordinate lastPosition, ZonedDateTime startAsDate,
            Duration diffToTimeAbsNoon) { // NOSONAR
        // The search starts 36 hours before the upcoming event (now + between − 36 h), which is 12
        // hours before the previous day's occurrence. Example: now 14:00, next sunrise tomorrow
        // 06:00, between 16 h; the offset is 24 − 16 + 12 = 20 h, the start is yesterday 18:00,
        // and the result is today's 06:00 sunrise.
        Duration durationOffs = Duration.ofDays(1).minus(diffToTimeAbsNoon).plus(Duration.ofHours(12));
        SunTimes.Parameters builder = SunTimes.compute();
        ZonedDateTime newDate = startAsDate.minus(durationOffs);
        if (newDate == null) {
            throw new NullPointerException("dateTime");
        }
        builder.on(newDate);
        builder.at(lastPosition.getLatitude(), lastPosition.getLongitude());
        return builder.execute();
    }

    /**
     * Logs a DAYLIGHT event, then aligns NIGHT_VISION with the new state only when the theme mode
     * is UNDEFINED. Example: NIGHT_VISION false and day false stores true, calls each listener
     * with false and shows the NIGHT dialog; a matching state only logs.
     */
    public final void setDayTime2(final boolean day) {
        // The logger is cast to EventBus below, so it must be one.
        ApiService apiService = this.eventLogger;
        String format = String.format("setDayTime(isDayTime=%b)", Arrays.copyOf(new Object[]{day}, 1));
        LegacyLogEvent event = new LegacyLogEvent("Manager", LogCategory.DAYLIGHT, format);
        ((EventBus) apiService).send(event);

        PreferenceStore settings = this.settings;

        SettingKey2 settingKey = SettingKey2.SETTING_APPLICATION_THEME_MODE;

        int themeModeValue = settings.getInt(settingKey);

        boolean isSystemTheme =
                ThemeMode.fromValue(themeModeValue) == ThemeMode.UNDEFINED;

        // if the setting is to follow night mode, switch the mode
        SettingKey2 nightKey = SettingKey2.NIGHT_VISION;
        boolean isDayMode = !settings.getBoolean(nightKey);

        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("DNTM ").append(isSystemTheme).append(" ").append(isDayMode).append(" ");

        DebugLog.print(logBuilder.toString() + day);

        if (isSystemTheme && isDayMode != day) {
            settings.putBoolean2(nightKey, !day);

            // Listeners are copied under the lock and called outside it, so a callback may add
            // listeners, or shutdown may clear the list, without disturbing this loop.
            ArrayList<DaytimeListener> list = null;
            synchronized (listenersLock) {
                list = new ArrayList<>(this.listeners);
            }
            Iterator<DaytimeListener> iterator = list.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                DaytimeListener next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                DaytimeListener daytimeListener = next;
                daytimeListener.onDaytimeSwitch(day);
            }

            DntHelper.showDntDialog(day ? ThemeMode.DAY : ThemeMode.NIGHT, this.context);
        }
    }

    /** The minute-by-minute recheck (e_2 kind 25): computes the sun times again. */
    @Override
    public final void update() {
        updateSunTimes();
    }
}
