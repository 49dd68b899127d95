/*
 * Handles suggestion requests so that each new one replaces the last. requestSuggestions cancels
 * the previous scheduled search and pending job, then reports an empty list and then the local
 * results. It ends by scheduling a DeferredLabelTask on a single-thread timer after 800 ms, or by
 * reporting the local list once more. filterSuggestions and its static wrappers narrow
 * localSource's stored list by tag and excluded points. removeDuplicates drops new items that
 * match existing ones by name and description.
 */
package app.route.sync2;

import alternatives.NavigationSettingsMarker;

import android.content.Context;

import app.cache.scope.NcsScope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.render.DeferredLabelTask;
import app.model.FavoriteLocation;
import app.model.LocationList;
import app.model.LocationFix;
import app.pointlist.PointListItem;
import app.search3.ProviderStack;
import app.search4.Shortcut;
import app.util4.AppHelpers;

import kotlin.collections.CollectionsKt;

import concurrent.executors.NamedThreadFactory;
import concurrent.executors.SingleThreadExecutors;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function3;

import geo.FixedCoordinate;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import location3.LocationManagerImpl;
import location3.LocationSource;

import debug.DebugLog;

import registry.Registry;

import app.sms.ThemeUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SuggestionsFetcher {
    public final NcsScope dispatcher;
    public final ScheduledExecutorService executor;
    public final NavigationSettingsMarker routeProvider;
    public final LocationSource gpsProvider;
    public final Context context;
    public final ProviderStack locationProvider;
    public final SuggestionSource remoteSource;
    public final SuggestionSource localSource;
    /**
     * The timer's pending remote search; the next request cancels it, so only the latest phrase
     * reaches the remote step.
     */
    public ScheduledFuture scheduledSearch;
    public Job pendingRequest;

    public SuggestionsFetcher(SingleThreadExecutors executors, Context context, SuggestionSource localSource, SuggestionSource remoteSource, ProviderStack locationProvider, NavigationSettingsMarker routeProvider, LocationSource gpsProvider) {
        this.context = context;
        this.localSource = localSource;
        this.remoteSource = remoteSource;
        this.locationProvider = locationProvider;
        this.routeProvider = routeProvider;
        this.gpsProvider = gpsProvider;
        // Parallelism 1 means at most one task on this scope runs at a time, even though it draws
        // on the IO pool.
        this.dispatcher = new NcsScope(Dispatchers.getIO().limitedParallelism(1, null));
        String threadName = "externalSuggestionsTimer " + this;
        // The thread name includes this object's toString, so each fetcher's timer thread can be
        // told apart.
        this.executor = SingleThreadExecutors.singleThreadScheduledExecutor(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, threadName, 6));
    }

    public static final List removeDuplicates(SuggestionsFetcher fetcher, ArrayList existing, List newItems) {
        // Fails with NullPointerException when fetcher is null; the method uses fetcher for
        // nothing else.
        fetcher.getClass();
        Collator collator = Collator.getInstance();
        // Strength 2 is Collator.TERTIARY: base letters, accents and case must all match, so
        // "Café" and "cafe" are not duplicates.
        collator.setStrength(2);
        ArrayList duplicates = new ArrayList();
        for (PointListItem newItem : (List<PointListItem>) newItems) {
            for (PointListItem existingItem : (List<PointListItem>) existing) {
                int comparison = collator.compare(existingItem.location.getLabelOrName(), newItem.location.getLabelOrName());
                if (comparison == 0) {
                    comparison = collator.compare(existingItem.location.location.getDescription(), newItem.location.location.getDescription());
                }
                // An item counts as a duplicate only when both the label-or-name and the location
                // description compare equal; it is recorded once for each existing item it
                // matches.
                if (comparison == 0) {
                    duplicates.add(newItem);
                }
            }
        }
        ArrayList result = (ArrayList) CollectionsKt.toMutableList(newItems);
        // removeAll uses equals, so every copy of a flagged item is dropped; the result is a new
        // list and newItems stays untouched.
        result.removeAll(duplicates);
        return CollectionsKt.toList(result);
    }

    // bit 1 of the mask drops the tag filter, bit 2 the excluded points
    public static List filterSuggestionsWithFlags(SuggestionsFetcher fetcher, String searchPhrase, LocationList filter, int mask) {
        return fetcher.filterSuggestions((mask & 1) != 0 ? null : searchPhrase, (mask & 2) != 0 ? null : filter);
    }

    /** The same as filterSuggestionsWithFlags, under the name the car search's tag click calls. */
    public static List searchByTag(SuggestionsFetcher fetcher, String tag, LocationList filter, int mask) {
        return filterSuggestionsWithFlags(fetcher, tag, filter, mask);
    }

    public static void notifyListener(boolean isRemote, ArrayList suggestions, boolean isComplete, Function3 listener) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        int count = suggestions.size();
        DebugLog.log("GSSP iCC " + isRemote + ", " + count + ", " + listener);
        // The first flag, the list and the completion flag are passed through unchanged; the list
        // is the caller's own instance, not a copy, and within one request every report passes the
        // same ArrayList.
        listener.invoke(isRemote, suggestions, isComplete);
    }

    public final List filterSuggestions(String tagFilter, LocationList excludedPoints) {
        List local = this.localSource.getSuggestions();
        if (tagFilter != null) {
            ArrayList filtered = new ArrayList();
            for (Object element : local) {
                // With a non-null filter, items whose tag is null are dropped; for example, filter
                // "work" keeps only items tagged "work".
                if (Intrinsics.areEqual(((FavoriteLocation) element).tag, tagFilter)) {
                    filtered.add(element);
                }
            }
            local = filtered;
        }
        if (excludedPoints != null) {
            ArrayList filtered = new ArrayList();
            for (Object element : local) {
                // Items whose location is in excludedPoints are dropped; with both arguments null
                // the stored list is returned as is.
                if (!excludedPoints.contains(((FavoriteLocation) element).location)) {
                    filtered.add(element);
                }
            }
            local = filtered;
        }
        return local;
    }

    public final void requestSuggestions(String searchPhrase, boolean startSearchImmediately, RouteScope cacheConfig, Shortcut shortcut, Function3 listener) {
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        FavoriteLocation refPoint = this.locationProvider.getData();
        DebugLog.log("GSSP sSP " + searchPhrase + ", " + startSearchImmediately + ", " + cacheConfig + ", " + shortcut + ", " + listener + ", refPoint: " + refPoint);
        ArrayList suggestions = new ArrayList();
        ScheduledFuture future = this.scheduledSearch;
        if (future != null) {
            // cancel(true) may interrupt a search already running on the timer thread.
            future.cancel(true);
        }
        Job pending = this.pendingRequest;
        FavoriteLocation currentLocation = null;
        if (pending != null) {
            pending.cancel(null);
        }
        // The first report carries the still-empty list, sent before any local search.
        notifyListener(false, suggestions, true, listener);
        // When GPS is off, currentLocation stays null and the local search runs without a
        // position.
        if (!AppHelpers.getLocationManager(this.context).isProviderEnabled("gps")) {
            DebugLog.log("GSSP gRP provider not enabled");
        } else {
            // The cast requires gpsProvider to be a LocationManagerImpl.
            LocationFix lastKnownLocation = ((LocationManagerImpl) this.gpsProvider).getLastFix();
            if (lastKnownLocation != null) {
                FixedCoordinate geoPoint = lastKnownLocation.position;
                if (geoPoint != null) {
                    currentLocation = AppHelpers.wrapEntryInFlow(geoPoint);
                }
            }
            DebugLog.log("GSSP gRP " + currentLocation);
        }
        // With startSearchImmediately false, no local search runs and the list stays empty.
        List localSuggestions = startSearchImmediately
            ? (List) Registry.searchWithDefaults(this.localSource, currentLocation, searchPhrase, shortcut, null, null, 24)
            : EmptyList.INSTANCE;
        suggestions.addAll(localSuggestions);
        notifyListener(true, suggestions, true, listener);
        // The reference point is read again here; refPoint above is only logged.
        FavoriteLocation finalRefPoint = this.locationProvider.getData();
        // A remote search needs a reference point and either a shortcut or at least two
        // characters: "a" alone is reported locally only, while "ab" is scheduled. The length != 0
        // test is implied by the >= 2 test.
        if (finalRefPoint != null && (shortcut != null || (searchPhrase.length() != 0 && searchPhrase.length() >= 2))) {
            DeferredLabelTask task = new DeferredLabelTask(this, suggestions, listener, cacheConfig, finalRefPoint, searchPhrase, shortcut);
            // The 800 ms delay lets a quick follow-up call cancel this search before it runs.
            ScheduledFuture future2 = this.executor.schedule(task, 800, TimeUnit.MILLISECONDS);
            this.scheduledSearch = future2;
        } else {
            DebugLog.log("GSSP sSP empty or too short or only local suggestions");
            notifyListener(false, suggestions, true, listener);
        }
    }
}
