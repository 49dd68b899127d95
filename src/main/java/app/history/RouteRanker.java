/*
 * Records each declared route into a History and ranks favorite stops by how well their past trips
 * fit the present moment and position. onRouteUpdated adds an entry, and forgetStop and
 * clearHistory remove entries. Each change locks the History object, bumps its version and then
 * calls notifyChanged outside the lock. rankStops reads the history without changing it. It groups
 * entries by favorite location, turns each entry into a Sample, and sums distance, weekday,
 * time-of-day, recency and frequency terms into each candidate's score.
 */
package app.history;

import app.model.FavoriteLocation;
import app.model.LocationFix;
import app.model.RouteRequest;
import app.model.VersionDigest;
import app.model.Waypoint;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import app.core2.SyncManager;

import app.poi.RouteWaypointStore;

import app.route5.ListenerSet;
import app.route5.RouteListener;

import app.support.ChunkArray;

import app.base.AbstractBadge;

import app.iteration.HistoryIterator;

import geo.FixedCoordinate;
import geo.Point2;

import app.math.GeoMath;

import app.analytics3.ApiService;
import app.analytics3.EventBus;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class RouteRanker extends AbstractBadge implements RouteListener {
    public final History history;
    public final ApiService logger;

    public RouteRanker(SyncManager syncManager, DataChunk chunk, ApiService logger, ListenerSet listenerSet) {
        super(syncManager);
        this.history = new History(chunk);
        this.logger = logger;
        // Registers itself here, so route updates reach onRouteUpdated once construction ends.
        listenerSet.addListener(this);
    }

    /**
     * Uses Calendar fields 11 to 14 (hour of day, minute, second, millisecond) to give a
     * fractional hour. For example, 14:30:36.000 gives (36/60 + 30)/60 + 14 = 14.51.
     */
    public static float hourOfDay(Calendar calendar) {
        return (float) (((((calendar.get(13) + (calendar.get(14) / 1000.0d)) / 60.0d) + calendar.get(12)) / 60.0d) + calendar.get(11));
    }

    public final VersionDigest currentHash() {
        History history = this.history;
        VersionDigest versionDigest;
        synchronized (history) {
            // A null digest with entries present is replaced by a new default digest. A null
            // digest with no entries is returned as null.
            versionDigest = history.hash == null && !history.entries.isEmpty() ? new VersionDigest() : history.hash;
        }
        return versionDigest;
    }

    public final ArrayList<FavoriteLocation> rankStops(long now, Point2 position, RouteWaypointStore routeWaypointStore) {
        LinkedHashMap<Waypoint, Candidate> candidatesByLocation = new LinkedHashMap<>();
        ArrayList<Candidate> candidates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // day type: 1 = Sunday, 2 = Saturday, 3 = working day
        int dayOfWeek = calendar.get(7);
        int dayType;
        if (dayOfWeek != 1) {
            if (dayOfWeek != 7) {
                dayType = 3;
            } else {
                dayType = 2;
            }
        } else {
            dayType = 1;
        }
        float currentHour = hourOfDay(calendar);
        Iterator<HistoryEntry> iterator = this.history.iterator();
        while (true) {
            HistoryIterator historyIterator = (HistoryIterator) iterator;
            if (!historyIterator.delegate.hasNext()) {
                break;
            }
            HistoryEntry entry = (HistoryEntry) historyIterator.next();
            // The store maps each entry's destination to a favorite, and candidates are keyed by
            // that favorite's waypoint, so entries resolving to the same favorite share one
            // candidate.
            FavoriteLocation favoriteLocation = routeWaypointStore.findOrCreate2(entry.place);
            Waypoint location = favoriteLocation.location;
            Candidate candidate = candidatesByLocation.get(location);
            if (candidate == null) {
                candidate = new Candidate(favoriteLocation);
                candidatesByLocation.put(location, candidate);
                candidates.add(candidate);
            }
            long time = entry.timestamp.getTime();
            calendar.setTimeInMillis(time);
            // The hour gap wraps around midnight, so it is at most 12. For example, now 23.0 and
            // entry 1.0 give 22, which becomes 2.
            float hourGap = Math.abs(currentHour - hourOfDay(calendar));
            if (hourGap > 12.0F) {
                hourGap = 24.0F - hourGap;
            }
            // Converts milliseconds to hours, with a floor of 100 ms, so the later log never sees
            // zero or a negative age, even for timestamps in the future.
            float ageHours = (float) (Math.max(now - time, 100L) / 3.6E06);
            int entryDayOfWeek = calendar.get(7);
            int entryDayType = entryDayOfWeek != 1 ? entryDayOfWeek != 7 ? 3 : 2 : 1;
            candidate.samples.add(new Sample(ageHours, hourGap, entry.region, entryDayType));
        }
        // Every candidate got at least one sample when it was created, so this is at least 1
        // whenever the scoring loop runs and the frequency ratio never divides by zero.
        int maxSamples = 0;
        for (Candidate candidate : candidatesByLocation.values()) {
            maxSamples = Math.max(candidate.samples.size(), maxSamples);
        }
        for (Candidate candidate : candidatesByLocation.values()) {
            ArrayList<Sample> samples = candidate.samples;
            if (!samples.isEmpty()) {
                double distanceScore;
                if (position == null) {
                    distanceScore = 0.0;
                } else {
                    double distanceSum = 0.0;
                    int nearCount = 0;
                    for (Sample sample : samples) {
                        Point2 region = sample.region;
                        double distance = GeoMath.distance(position.getLatitude(), position.getLongitude(), region.getLatitude(), region.getLongitude());
                        // Only samples whose start region lies within 1.0 of the current position
                        // (in GeoMath.distance units) add to closeness.
                        if (distance <= 1.0) {
                            distanceSum += distance;
                            nearCount++;
                        }
                    }
                    double closeness = nearCount > 0 ? 1.0 - distanceSum / nearCount : 0.0;
                    Point2 target = candidate.source.location.getLocation();
                    // Subtracts up to 2 when the current position is within 2.0 of the candidate's
                    // own location, so the place the user is already at sinks. For example, at
                    // distance 0.5 the penalty is 1.5.
                    distanceScore = closeness - Math.max(0.0,
                            2.0 - GeoMath.distance(position.getLatitude(), position.getLongitude(), target.getLatitude(), target.getLongitude()));
                }
                int sameDayCount = 0;
                for (Sample sample : samples) {
                    if (dayType == sample.weekday) {
                        sameDayCount++;
                    }
                }
                // Share of samples on the same day type as now, from 0 to 1.
                double dayScore = (double) sameDayCount / samples.size() * 1.0;
                double hourGapSum = 0.0;
                for (Sample sample : samples) {
                    hourGapSum += (double) sample.hourGap;
                }
                // Mean gap m maps to 2 - 2/(e^(-2m) + 1). For example, m = 0 gives 1, m = 1 gives
                // about 0.24, and the score tends to 0 for large gaps.
                double timeScore = 2.0 - 2.0 / (Math.exp(hourGapSum / samples.size() * -2.0) + 1.0);
                double minAge = Double.POSITIVE_INFINITY;
                for (Sample sample : samples) {
                    minAge = Math.min(sample.ageHours, minAge);
                }
                // The newest sample drives recency as 1.5 - 0.5 ln(hours): 1 hour gives 1.5, about
                // 20 hours gives 0, and older trips go negative.
                double recencyScore = Double.isInfinite(minAge) ? 0.0 : Math.log(minAge) * -0.5 + 1.5;
                int size = candidate.samples.size();
                // Frequency term: the share of the busiest candidate's count, scaled to at most
                // 1.5, minus 0.5, minus a penalty that shrinks quickly with sample count. For
                // example, size 1 of max 1 gives about -0.08, and size 3 of max 3 gives about
                // 0.81.
                candidate.score = distanceScore + dayScore + timeScore + recencyScore
                        + ((double) size / maxSamples * 1.5 - 0.5 - (2.0 - 2.0 / (Math.exp(-size) + 1.0)) * 2.0);
            } else {
                candidate.score = 0.0;
            }
        }
        // Collections.sort is stable, so equal scores keep the order in which the destinations
        // first appeared in history.
        Collections.sort(candidates);
        int size = candidates.size();
        ArrayList<FavoriteLocation> ranked = new ArrayList<>(size);
        for (Candidate candidate : candidates) {
            ranked.add(candidate.source);
        }
        return ranked;
    }

    /**
     * Drops every entry whose destination lies near the favorite's location by fixed coordinate.
     * Entries where exactly one side is null are kept, and entries where both are null are
     * dropped.
     */
    public final void forgetStop(FavoriteLocation favoriteLocation) {
        History history = this.history;
        Waypoint location = favoriteLocation.location;
        synchronized (history) {
            ArrayList<HistoryEntry> kept = new ArrayList<>();
            for (HistoryEntry entry : history.entries) {
                Waypoint place = entry.place;
                if (place == null && location == null ? false
                        : place != null && location != null ? !FixedCoordinate.from(place.getLocation()).isNear(FixedCoordinate.from(location.getLocation())) : true) {
                    kept.add(entry);
                }
            }
            if (!kept.isEmpty()) {
                history.bumpVersion();
            }
            history.entries.clear();
            history.entries.addAll(kept);
        }
        notifyChanged();
    }

    public final void clearHistory() {
        History history = this.history;
        synchronized (history) {
            synchronized (history) {
                history.entries.clear();
                // The version is bumped after clearing, so the emptied history saves as a new
                // revision.
                history.bumpVersion();
            }
        }
        notifyChanged();
    }

    @Override
    public final DataChunkable getData() {
        return this.history;
    }

    @Override
    public final void onRouteUpdated(RouteRequest routeRequest) {
        Waypoint waypoint;
        ApiService apiService = this.logger;
        LogCategory logCategory = LogCategory.SMART_POINTS;
        ((EventBus) apiService).post(new LegacyLogEvent("Manager", logCategory, "Trying to store point from declaration"));
        ChunkArray chunkArray = routeRequest.routePoints;
        DataChunkable[] dataChunkableArr = chunkArray.chunks;
        int length = dataChunkableArr.length;
        FixedCoordinate nearest = null;
        // The start region is the last user location fix when the request has a user location
        // index. Otherwise it is the first route point, but only for routes with more than one
        // point. With neither, nothing is stored.
        if (routeRequest.userLocationIndex != null) {
            LocationFix locationFix = routeRequest.userLocations.lastLocation();
            if (locationFix != null) {
                nearest = locationFix.position;
            }
        } else if (length > 1) {
            nearest = FixedCoordinate.from(((Waypoint) dataChunkableArr[0]).getLocation());
        }
        // The last route point is taken as the destination and must be a Waypoint.
        if (nearest != null && length > 0 && (waypoint = (Waypoint) chunkArray.chunks[length - 1]) != null) {
            Date date = routeRequest.startDate;
            if (date == null) {
                // A request with no start date is stamped with the current time.
                date = new Date();
            }
            History history = this.history;
            synchronized (history) {
                // Lookup and insert share one lock, so a repeat destination reuses the stored
                // waypoint and groups with earlier trips when ranked.
                Waypoint findExisting = history.findExisting(waypoint);
                history.entries.add(new HistoryEntry(nearest, findExisting, date));
                history.bumpVersion();
            }
            notifyChanged();
            ApiService apiService2 = this.logger;
            ((EventBus) apiService2).post(new LegacyLogEvent("Manager", logCategory, "Point stored " + nearest + ", " + waypoint + ", " + date));
        }
    }

    /** Removes every history entry; the same as {@link #clearHistory}. */
    public final void clearEntries() {
        clearHistory();
    }
}
