/*
 * Turns the audio warnings snapped near the route into scheduled voice announcements. Each
 * position update first drops played-warning records older than three minutes, then, for each
 * audio warning, checks in turn that map data and a voice manager are set, that the warning type
 * is known and its voice setting is on, and that the warning is close enough given the current
 * speed. A matching announcement is keyed by its text, position and vehicle set, and scheduled
 * only if that key has not played within three minutes. onWarningResult sets hasLiveRoute, which
 * gates warnings whose type id is 33.
 */
package app.guidance2;

import app.audio.AudioEntry;
import app.audio.AudioEntryList;
import app.core2.VoiceManager;
import app.audio.EventType;
import app.core2.MapDataModule;
import app.core2.VoiceManager;
import app.hints.VoiceSourceSelector;
import app.light.LightManager;
import debug.DebugLog;
import app.math.GeoMath;
import app.model.RouteWarning;
import app.model.WarningType;
import app.model.WarningTypes;
import app.navigation.PredicateAdapter;
import app.navigation3.AudioCategory;
import app.navigation3.VoiceEventType;
import app.ranking.context.ReminderScheduler;
import app.route.ActiveRoute;
import app.route.tracking.LocationRequest2;
import app.route.tracking.PositionUpdate;
import app.route.tracking.WarningResult;
import app.route.tracking.WarningResultListener;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.snapping.SnappedWarning;
import strings.StringUtils;
import app.updates.PositionUpdateListener;
import app.voice.DistanceEvents;
import geo.FixedCoordinate;
import navigation.warnings.SnappedExtendedWarnings;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public final class SpeedWarningHandler implements PositionUpdateListener, WarningResultListener {
    public VoiceManager warningContext;
    public final VoiceSourceSelector preferences;
    public MapDataModule roadInfo;
    public final PackagePreferenceStore settings;
    public final Context context;
    public final ReminderScheduler notifier;
    public boolean hasLiveRoute;
    /**
     * Maps each announcement key built in onPositionUpdate to the time in milliseconds it was
     * scheduled; the same three-minute window decides both pruning and repeats.
     */
    public final HashMap playedWarnings = new HashMap<>();

    public SpeedWarningHandler(ReminderScheduler reminderScheduler, VoiceSourceSelector voiceSourceSelector, Context context, PackagePreferenceStore packagePreferenceStore) {
        this.notifier = reminderScheduler;
        this.preferences = voiceSourceSelector;
        this.context = context;
        this.settings = packagePreferenceStore;
    }

    @Override
    public final void onPositionUpdate(PositionUpdate positionUpdate, ActiveRoute activeRoute, Object warnings) {
        SnappedExtendedWarnings snappedExtendedWarnings = (SnappedExtendedWarnings) warnings;
        long currentTimeMillis = System.currentTimeMillis();
        HashMap hashMap = this.playedWarnings;
        // Pruning first keeps the map from growing with warnings passed long ago.
        hashMap.entrySet().removeIf(new PredicateAdapter(new ExpiredEntryPredicate(this, currentTimeMillis), 7));
        for (SnappedWarning snappedWarning : (ArrayList<SnappedWarning>) snappedExtendedWarnings.audio) {
            RouteWarning warning = snappedWarning.getWarning();
            LocationRequest2 location = positionUpdate.position;
            double distance = GeoMath.distance(location.coordinate, warning.location);
            Iterable vehicles = snappedWarning.getVehicles();
            // Until both roadInfo and warningContext are set, every warning is skipped without a
            // log entry.
            if (this.roadInfo != null && this.warningContext != null) {
                DebugLog.debug("NWAH pW candidate " + warning);
                LightManager.sendEvent(this.context);
                MapDataModule mapDataModule = this.roadInfo;
                if (mapDataModule != null) {
                    WarningTypes warningTypes = mapDataModule.getWarningTypes();
                    if (warningTypes != null) {
                        int warningTypeId = warning.typeId;
                        WarningType type = warningTypes.findWarningTypeById(warningTypeId);
                        if (type != null) {
                            int id = type.id;
                            // Type id 40 is never announced, and nothing is announced while
                            // maneuver warning voice events are disabled.
                            if (id != 40 && this.preferences.isEnabled(VoiceEventType.MANEUVER_WARNING)) {
                                short warningId = (short) warningTypeId;
                                // Warning type 33 is looked up under the setting of type 32, so
                                // one switch controls both.
                                if (warningId == 33) {
                                    warningId = 32;
                                }
                                String settingKey = StringUtils.withPrefix(warningId, "warning.types.settings.");
                                PreferenceStore store = this.settings;
                                boolean enabledByDefault = store.resources.getBoolean(2131034262);
                                // The stored per-type switch wins; when absent the resource
                                // default applies. Type 33 also needs a live route result.
                                if (store.preferences.getBoolean(settingKey, enabledByDefault) && (id != 33 || this.hasLiveRoute)) {
                                    VoiceManager audioOutput = this.warningContext;
                                    Objects.requireNonNull(audioOutput);
                                    // The pad of 0.05 is added before subtracting the lead
                                    // distance. With speed 90, the lead is 4000 × 90 / 3600000 =
                                    // 0.1, so a warning at distance 0.5 gives 0.55 − 0.1 = 0.45.
                                    double adjustedDistance = distance + 0.05d;
                                    double speed = location.speed;
                                    // Distance covered in 4 seconds at the current speed
                                    double leadDistance;
                                    // A NaN or negative speed gives no lead, leaving only the
                                    // padded distance.
                                    if (!Double.isNaN(speed) && !(speed < 0.0d)) {
                                        leadDistance = 4000L * speed / 3600000;
                                    } else {
                                        leadDistance = 0.0d;
                                    }
                                    float remainingDistance = (float) (adjustedDistance - leadDistance);
                                    AudioEntry takeAnnouncement;
                                    // Only warnings whose remaining distance is under 5.1 get an
                                    // announcement; farther ones are skipped on this update and
                                    // checked again on later ones.
                                    if (remainingDistance < 5.1f) {
                                        EventType eventType = EventType.NOW;
                                        double tolerance = 0.045f;
                                        // Distance covered in 2 seconds at the current speed
                                        double nearDistance;
                                        if (!Double.isNaN(speed) && !(speed < 0.0d)) {
                                            nearDistance = 2000L * speed / 3600000;
                                        } else {
                                            nearDistance = 0.0d;
                                        }
                                        // NOW is kept only when the padded distance is under the
                                        // 2-second distance plus 0.045; in the example, 0.55 is
                                        // not under 0.05 + 0.045 = 0.095, so the event comes from
                                        // DistanceEvents for 0.45.
                                        if (!(adjustedDistance < nearDistance + tolerance)) {
                                            eventType = DistanceEvents.forDistance(remainingDistance, true);
                                        }
                                        // The voice manager can veto the event for the warnings
                                        // category, which drops the announcement.
                                        if (!((VoiceManager) audioOutput).canPlay(AudioCategory.WARNINGS, eventType)) {
                                            eventType = null;
                                        }
                                        if (eventType != null) {
                                            takeAnnouncement = new AudioEntry(eventType, EventType.WARNING_INTRO, EventType.WARNING_OUTRO, type.voiceId);
                                        } else {
                                            takeAnnouncement = null;
                                        }
                                    } else {
                                        takeAnnouncement = null;
                                    }
                                    if (takeAnnouncement != null) {
                                        long currentTime = System.currentTimeMillis();
                                        String audioEntryStr = takeAnnouncement.toString();
                                        FixedCoordinate location2 = warning.location;
                                        // The key joins the announcement text, latitude and
                                        // longitude via %f, and the vehicle set's hash in octal
                                        // via %o, or 0 when there are no vehicles, so the same
                                        // spot with different vehicles plays separately.
                                        String format = String.format("%s_%f_%f_%o", Arrays.copyOf(new Object[]{audioEntryStr, Double.valueOf(location2.getLatitude()), Double.valueOf(location2.getLongitude()), Integer.valueOf(vehicles != null ? vehicles.hashCode() : 0)}, 4));
                                        Long l = (Long) hashMap.get(format);
                                        boolean wasPlayed = false;
                                        if (l != null) {
                                            // Matches the bound in ExpiredEntryPredicate: a key
                                            // played at most 180000 ms ago is treated as played.
                                            if (currentTime - l.longValue() <= 180000) {
                                                wasPlayed = true;
                                            }
                                        }
                                        if (wasPlayed) {
                                            DebugLog.debug("NWAH pW was played " + warning);
                                        } else {
                                            DebugLog.debug("NWAH pW adding to played " + warning);
                                            // The key is stored before scheduling, so the same
                                            // warning on the next update is suppressed.
                                            hashMap.put(format, Long.valueOf(currentTime));
                                            // The single announcement is given a time 2500 ms from
                                            // now.
                                            AudioEntryList audioAnnouncements = new AudioEntryList(java.util.Collections.singletonList(takeAnnouncement), System.currentTimeMillis() + 2500);
                                            this.notifier.schedule(audioAnnouncements, 2, true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onWarningResult(WarningResult warningResult) {
        // Any non-null result counts as having a live route; null clears it.
        boolean hasResult = false;
        if (warningResult != null) {
            hasResult = true;
        }
        this.hasLiveRoute = hasResult;
    }
}
