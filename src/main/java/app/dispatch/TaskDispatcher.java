/*
 * Wraps a kind code and two untyped objects in a Runnable; run() casts target and argument to the
 * types that kind expects and carries out one small task. The tasks include applying sync
 * responses to location and history stores, filling presenter and form fields, showing toasts and
 * popups, working out the network type, applying media player timeline updates and messages, and
 * running a route-planning job whose outcome is posted to the main thread. Instances share no
 * state; each holds three final fields set once. Any throwable leaving a branch, checked or not,
 * reaches the caller unchanged through sneakyThrow.
 */
package app.dispatch;

import app.settings.servicetime.ItemClickHandler;
import app.settings.servicetime.MultiTypeAdapter;

import app.model.CarItem;
import app.model.ContentHash;
import app.model.FavoriteLocation;
import app.model.Itinerary;
import app.model.LocationList;
import app.model.RejectedPermission;
import app.model.RoutePreferences2;
import app.model.RouteRequest;
import app.model.RouteType;
import app.model.RouteTypeList;
import app.model.VersionDigest;
import app.model.ViewType;

import app.dispatch2.ConnectionChecker;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import app.map.AlternativesSettingsPresenter;
import app.map.MapSessionController;
import app.map.ViewModelRouteSummary;
import app.map.render.BalloonMapPair;
import app.map.render.RouteBalloonManager;

import app.poi.LocationStore;
import app.poi.RouteWaypointStore;

import alternatives.NavigationStartData;

import app.search2.SuggestionAdapter;
import app.search2.TextWatcherAdapter;

import media.audio.AudioManagerHolder;
import media.common.PeriodWindow;
import media.common.TimelineState;
import media.period.PeriodId;
import media.player.MediaPlayer2;
import media.player.PlaybackEvent;
import media.player.PlayerException;
import media.player.PlayerHolder;
import media.player.PlayerMessage;
import media.player.PlayerPosition;
import media.player.TimelineSnapshot;
import media.player.TrackGroupHolder;
import media.source.TimelineUpdate;
import media.util.AudioRequest;
import androidx.media3.common.util.Util;
import media.util.Checks;
import media.util.NetworkMonitor;
import media.util.TelephonyCallback2;

import app.ui.InputValidator;
import app.ui.SpinnerItemListener;
import app.ui.SuggestionEditView;
import app.ui.SupportedCodes;

import callbacks.BitmapConsumer;
import callbacks.ClearCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welrira.net.protocol.response.Response131094;
import com.welrira.net.protocol.response.Response131175;

import app.core2.SyncManager;

import app.support.ChunkArray;
import app.support.DateFormatter;
import app.support.StringUtils;

import textutil.StringChecks;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import debug.DebugLog;

import app.ui.dialog.FavoriteEditDialog;
import app.ui.dialog.PlacesListFragment;

import app.chunk.DataChunk;
import app.chunk.RouteTypeItem;

import app.route.RouteModel;
import app.route.multipoint.ListBinder;
import app.route.sync.ResultListener;
import app.route.warning.RouteParcel;
import app.route.warning.RouteResult;
import app.route.warning.RouteSummary;

import registry.ListenerRegistry;

import app.navigation.SearchTextHandler;
import app.slowdown.SlowdownHazesPresenter;
import app.history.RouteRanker;
import app.receiver.DispatchingReceiver;
import app.widget.route.TripDescFetcher;
import app.delay.Response;
import app.cleanup.MapCameraHolder;
import app.map3.MapIntentFactory;
import app.recommend.ReadinessHolder;
import app.recommend.RecommendationsRegulations;

import pairs.AuthInterceptor;

import consent.ConsentDialogController;
import permission.NetworkPermissionHandler;
import registration.RegistrationBaseActivity;
import registration.ui.RegistrationFormViewModel;
import registration.ui.RegistrationPresenter;
import registration.ui.SearchModel;
import concurrent.executors.MainThreadExecutor;

import planner.Delivery;
import planner.RoutePlanner;
import tasks.RouteTask;

import popup.AlertDialogBuilder;

import sparse.ArrayBinder;
import sparse.SparseArrayHolder;

import push.ObservableValue;

import viewutil.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

/**
 * Runnable that carries out one of several small deferred tasks, chosen by {@code kind}.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the switch branch in run(); values 0 to 28 have their own case, and any other value,
     * negative ones included, runs the route-planning default branch.
     */
    public final int kind;
    /**
     * The meaning of target and argument depends on kind; a mismatched type fails with
     * ClassCastException at the cast, and that exception leaves run() unchanged.
     */
    public final Object target;
    public final Object argument;

    /**
     * Only stores the three values; nothing is checked until run() casts them, so a wrong pairing
     * shows up on whatever thread runs the task.
     */
    public TaskDispatcher(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Each case reads what it needs from target and argument and either returns or breaks out of
     * the switch; both paths end the call.
     */
    @Override
    public final void run() {
        // Catching Throwable here lets checked exceptions, such as those from Future.get in the
        // default branch, leave run() even though Runnable.run declares none.
        try {
            switch (kind) {
                // Response 131094 may carry a "locations" chunk and a "route.history" chunk; each
                // is applied on its own, so either may be absent without affecting the other.
                case 0: {
                    final SyncResponseHandler dispatcher = (SyncResponseHandler) this.target;
                    final Response131094 response = (Response131094) argument;
                    // A null list from fromDataChunk skips the store update entirely, leaving the
                    // stored locations and digest as they were.
                    final LocationList routeWaypoints = LocationList.fromDataChunk((DataChunk) response.getRootChunk().values.get("locations"));
                    if (routeWaypoints != null) {
                        RouteWaypointStore routeWaypointStore = dispatcher.owner.routeWaypointStore;
                        LocationStore locationStore = routeWaypointStore.locationStore;
                        // The digest reset and the list replacement happen under the store's lock,
                        // so other code synchronized on the same store never sees one without the
                        // other.
                        synchronized (locationStore) {
                            Integer version = -1;
                            byte[] digest = new byte[0];
                            locationStore.versionDigest = new VersionDigest(null, version, digest);
                            locationStore.replaceAll(routeWaypoints);
                        }
                        // Persisting runs after the lock is released, so the store stays locked
                        // only while it is changed in memory.
                        routeWaypointStore.persist();
                    }
                    // A missing history chunk gives a null itinerary, and the ranker is then left
                    // untouched.
                    final DataChunk historyChunk = (DataChunk) response.getRootChunk().values.get("route.history");
                    final Itinerary itinerary;
                    if (historyChunk != null) {
                        itinerary = new Itinerary(historyChunk);
                    }
                    else {
                        itinerary = null;
                    }
                    // The itinerary is appended to the ranker's history before persist() is
                    // called, so the saved state includes it.
                    if (itinerary != null) {
                        RouteRanker routeRanker = dispatcher.owner.routeRanker;
                        routeRanker.history.add(itinerary);
                        routeRanker.persist();
                    }
                    return;
                }
                case 1: {
                    // getAndSet(null) empties the reference while reading it, so if several of
                    // these tasks share a reference only the first to run passes the value to the
                    // consumer; a reference that is already null makes this a no-op.
                    Optional.ofNullable(((AtomicReference) this.target).getAndSet(null))
                            .ifPresent((Consumer) this.argument);
                    return;
                }
                case 2: {
                    // The registry's result field is read again for each listener, and an empty
                    // listener list does nothing.
                    final List<ResultListener> listeners = (List<ResultListener>) this.target;
                    for (final ResultListener listener : listeners) {
                        listener.onResult(((ListenerRegistry) this.argument).result);
                    }
                    break;
                }
                case 3: {
                    final SlowdownHazesPresenter presenter = (SlowdownHazesPresenter) this.target;
                    // Copies the map from the camera holder into the presenter.
                    presenter.map = ((MapCameraHolder) this.argument).map;
                    break;
                }
                case 4: {
                    final List routes = (List) this.argument;
                    new ArrayList<>(routes);
                    final SlowdownHazesPresenter presenter = (SlowdownHazesPresenter) this.target;
                    // An empty route list skips straight to the empty update at the end of the
                    // case.
                    if (!routes.isEmpty()) {
                        // A single route is sent for balloon computation without any token or
                        // hazes check.
                        if (routes.size() == 1) {
                            presenter.updateHazes(routes, ((BalloonMapPair) ((RouteBalloonManager) presenter.settings).compute(routes).get()).entries);
                            return;
                        }
                        // With two or more routes, the balloon computation runs only if the loop
                        // below reaches the end of the list without stopping.
                        final Iterator iterator = routes.iterator();
                        RouteModel next;
                        // Stops at the first route whose token differs from its request's and that has no hazes yet.
                        do {
                            if (!iterator.hasNext()) {
                                presenter.updateHazes(routes, ((BalloonMapPair) ((RouteBalloonManager) presenter.settings).compute(routes).get()).entries);
                                return;
                            }
                            // A route with a non-null response always counts as matching, because
                            // its token is then compared with itself; the loop can only stop on a
                            // route with no response.
                            next = (RouteModel) iterator.next();
                        } while (Intrinsics.areEqual(next.routeToken, (next.response != null) ? next.routeToken : next.request.routeToken)
                                || next.hazes != null);
                    }
                    // Reached when the list is empty or the loop stopped on a qualifying route;
                    // both cases clear the hazes by passing an empty list and an empty map.
                    presenter.updateHazes(EmptyList.INSTANCE, new HashMap<>());
                    return;
                }
                case 5: {
                    // Completes the given task source with the result of the messaging object's
                    // a() call.
                    final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                    final FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                    try {
                        // Any Exception thrown by the call fails the task through setException
                        // instead of escaping run().
                        taskCompletionSource.setResult(messaging.a());
                    }
                    catch (Exception exception) {
                        taskCompletionSource.setException(exception);
                    }
                    return;
                }
                case 6: {
                    // Same pattern as kind 5: the checker's result completes the task, and an
                    // Exception from check() becomes the task's failure.
                    final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                    final ConnectionChecker connectionChecker = (ConnectionChecker) this.target;
                    try {
                        taskCompletionSource.setResult(connectionChecker.check());
                    }
                    catch (Exception exception) {
                        taskCompletionSource.setException(exception);
                    }
                    return;
                }
                case 7: {
                    // Builds the set of allowed view types and the merged list of rejected
                    // permissions from response 131175, then hands both to the handler with the
                    // backup-server flag.
                    final Response131175 response = (Response131175) argument;
                    final HashSet hashSet = new HashSet();
                    if (response.getRootChunk().values.containsKey("permissions")) {
                        // Each code is matched against ViewType.code by a linear scan; a code that
                        // matches no constant stays UNKNOWN.
                        for (int code : (int[]) response.getRootChunk().values.get("permissions")) {
                            ViewType viewType = ViewType.UNKNOWN;
                            for (ViewType candidate : ViewType.values()) {
                                if (candidate.code == code) {
                                    viewType = candidate;
                                    break;
                                }
                            }
                            // UNKNOWN is never added, and the HashSet collapses repeated codes, so
                            // codes 3, 3 and an unmatched one yield at most one entry.
                            if (viewType != ViewType.UNKNOWN) {
                                hashSet.add(viewType);
                            }
                        }
                    }
                    // An absent "rejected.permissions" array leaves the rejected list empty.
                    final DataChunk[] array = (DataChunk[]) response.getRootChunk().values.get("rejected.permissions");
                    final List<RejectedPermission> parseRejectedList = new ArrayList<>();
                    if (array != null) {
                        for (int length = array.length, index = 0; index < length; ++index) {
                            final RejectedPermission rejectedPermission = new RejectedPermission(array[index]);
                            final Iterator<RejectedPermission> iterator = parseRejectedList.iterator();
                            // Merges the reasons into an entry of the same type, or appends a new entry.
                            while (true) {
                                if (iterator.hasNext()) {
                                    final RejectedPermission existing = iterator.next();
                                    // Entries are matched by permissionType with !=, so types A,
                                    // B, A give two entries, with A holding the reasons of both A
                                    // chunks; order of first appearance is kept.
                                    if (existing.permissionType != rejectedPermission.permissionType) {
                                        continue;
                                    }
                                    existing.rejectionReasons.addAll(rejectedPermission.rejectionReasons);
                                }
                                else {
                                    parseRejectedList.add(rejectedPermission);
                                }
                                break;
                            }
                        }
                    }
                    // The value is unboxed to boolean, so a missing "backup.server" key throws
                    // NullPointerException before the handler is called.
                    final boolean booleanValue = (Boolean) response.getRootChunk().values.get("backup.server");
                    final NetworkPermissionHandler handler = (NetworkPermissionHandler) this.target;
                    handler.handlePermissionsUpdate(hashSet, parseRejectedList, booleanValue);
                    return;
                }
                case 8: {
                    // The presenter's alternativesData is replaced even when the state holds null;
                    // in that case the method returns and nothing else is set.
                    final RouteResult routeResult = (RouteResult) ((NavigationStartData) this.argument).state.getValue();
                    final AlternativesSettingsPresenter presenter = (AlternativesSettingsPresenter) this.target;
                    presenter.alternativesData = routeResult;
                    if (routeResult != null) {
                        final ArrayList routeItems = new ArrayList<>();
                        final RouteResult alternativesSource = presenter.alternativesData;
                        final List alternatives = alternativesSource.alternatives;
                        // Alternatives come first in routeItems, followed by the lives collection,
                        // which is cast to Collection.
                        routeItems.addAll(alternatives);
                        final RouteResult livesSource = presenter.alternativesData;
                        final Object lives = livesSource.lives;
                        routeItems.addAll((Collection) lives);
                        presenter.routeItems = routeItems;
                        final RouteResult parcelSource = presenter.alternativesData;
                        final RouteParcel routeParcel = parcelSource.parcel;
                        final Boolean fastestRoute = routeParcel.options.fastest;
                        if (routeParcel.routes.size() != 1 && fastestRoute != null) {
                            fastestRoute.equals(Boolean.FALSE);
                        }
                        final RouteResult requestSource = presenter.alternativesData;
                        RouteRequest routeRequest;
                        final CarItem carItem;
                        // With no request or no car item, carItem stays null and the preference
                        // check below gives false.
                        if (requestSource != null && (routeRequest = requestSource.request) != null) {
                            carItem = routeRequest.carItem;
                        }
                        else {
                            carItem = null;
                        }
                        // True only when the request's car item is a RoutePreferences2.
                        final boolean hasPreferences = carItem instanceof RoutePreferences2;
                        presenter.preferencesVisible.r(hasPreferences);
                        final SyncManager syncManager = presenter.syncManager;
                        final ChunkArray routeTypeChunks = syncManager.remoteData.getRouteTypes();
                        final ArrayList<AuthInterceptor> list = new ArrayList<>();
                        // Route types whose kind is in SupportedCodes are left out; each remaining
                        // one becomes an AuthInterceptor built from its name and id.
                        for (final RouteTypeItem item : routeTypeChunks.items) {
                            final RouteType routeType = (RouteType) item;
                            if (!SupportedCodes.contains(routeType.kind)) {
                                final Integer id = routeType.id;
                                final String name = routeType.name;
                                list.add(new AuthInterceptor(name, id));
                            }
                        }
                        final ObservableField routeTypes = presenter.routeTypes;
                        routeTypes.r(list);
                        final Object routeTypeValues = routeTypes.get();
                        // Searches the values read back from routeTypes for the first entry whose
                        // value matches the request's route type id; if no entry matches, or the
                        // list is empty, selected ends as null.
                        final Iterator iterator = ((Iterable) routeTypeValues).iterator();
                        Object selected;
                        int typeId;
                        Integer requestedId;
                        do {
                            if (!iterator.hasNext()) {
                                selected = null;
                                break;
                            }
                            selected = iterator.next();
                            typeId = ((Number) ((AuthInterceptor) selected).value).intValue();
                            final RouteResult selectionSource = presenter.alternativesData;
                            // The requested id is read from the request on every pass; a null id
                            // never matches, so the loop runs to the end and selected becomes
                            // null.
                            requestedId = selectionSource.request.getRouteTypeId();
                        } while (requestedId == null || typeId != requestedId.intValue());
                        presenter.selectedRouteType.r(selected);
                        final RouteResult preferenceSource = presenter.alternativesData;
                        if (preferenceSource != null) {
                            final RouteRequest request = preferenceSource.request;
                            if (request != null) {
                                final CarItem requestCarItem = request.carItem;
                                // The preference value is passed on only when the car item is a
                                // RoutePreferences2; otherwise preferenceValue is left as it was.
                                if (requestCarItem != null && requestCarItem instanceof RoutePreferences2) {
                                    final RoutePreferences2 preferences = (RoutePreferences2) requestCarItem;
                                    presenter.preferenceValue.r(preferences.value);
                                }
                            }
                        }
                        final RouteResult summarySource = presenter.alternativesData;
                        if (summarySource != null) {
                            final RouteParcel parcel = summarySource.parcel;
                            if (parcel != null) {
                                // The parcel's routes are wrapped read-only and turned into one
                                // ViewModelRouteSummary each, in the same order.
                                final Iterable unmodifiableList = Collections.unmodifiableList(parcel.routes);
                                if (unmodifiableList == null) {
                                    return;
                                }
                                // Presizes the list from the route count; the default of 10 is
                                // used only when the size cannot be read from the iterable.
                                final ArrayList summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unmodifiableList, 10));
                                for (final RouteSummary routeSummary : (Iterable<RouteSummary>) unmodifiableList) {
                                    final ContentHash routeToken = routeSummary.routeToken;
                                    final RouteTypeList routeTypeList = syncManager.remoteData.getRouteTypes();
                                    final int routeTypeId = routeSummary.routeTypeId;
                                    String title;
                                    // Without route types the title is null; otherwise the
                                    // summary's own name wins and the route type's name is used
                                    // only when that name is null.
                                    if (routeTypeList == null) {
                                        title = null;
                                    }
                                    else {
                                        final RouteType routeType = routeTypeList.lookup(routeTypeId);
                                        title = routeSummary.name;
                                        if (title == null) {
                                            title = routeType.name;
                                        }
                                    }
                                    final Resources resources = presenter.resources;
                                    final String labels = routeSummary.labels;
                                    String distanceText;
                                    // When labels is present, the distance and duration come from
                                    // its parts instead of being formatted from the raw numbers.
                                    if (labels != null) {
                                        // The part at index 1 of the '|' split is the distance
                                        // and, below, the part at index 0 is the duration.
                                        final String distancePart = DateFormatter.split(labels, '|')[1];
                                        int start = 0;
                                        int end = distancePart.length() - 1;
                                        boolean startFound = false;
                                        // Trims leading and trailing characters up to U+0020.
                                        while (start <= end) {
                                            int index;
                                            if (startFound) {
                                                index = end;
                                            }
                                            else {
                                                index = start;
                                            }
                                            // Characters with code 32 or below count as space; the
                                            // scan moves start forward to the first other
                                            // character, then moves end back to the last one.
                                            final boolean isSpace = Intrinsics.compare(distancePart.charAt(index), 32) <= 0;
                                            if (!startFound) {
                                                if (!isSpace) {
                                                    startFound = true;
                                                }
                                                else {
                                                    ++start;
                                                }
                                            }
                                            else {
                                                if (!isSpace) {
                                                    break;
                                                }
                                                --end;
                                            }
                                        }
                                        // A part of " 5 km " gives start 1 and end 4, so the text
                                        // becomes "5 km"; a part made only of spaces gives an
                                        // empty string.
                                        distanceText = distancePart.subSequence(start, end + 1).toString();
                                    }
                                    else {
                                        // Used only when labels is null; the distance is formatted
                                        // with the presenter's resources.
                                        distanceText = StringUtils.formatDistance(routeSummary.distance, resources);
                                    }
                                    String durationText;
                                    if (labels != null) {
                                        // The duration part is trimmed in the same way as the
                                        // distance part above.
                                        final String durationPart = DateFormatter.split(labels, '|')[0];
                                        int start = 0;
                                        int end = durationPart.length() - 1;
                                        boolean startFound = false;
                                        while (start <= end) {
                                            int index;
                                            if (startFound) {
                                                index = end;
                                            }
                                            else {
                                                index = start;
                                            }
                                            final boolean isSpace = Intrinsics.compare(durationPart.charAt(index), 32) <= 0;
                                            if (!startFound) {
                                                if (!isSpace) {
                                                    startFound = true;
                                                }
                                                else {
                                                    ++start;
                                                }
                                            }
                                            else {
                                                if (!isSpace) {
                                                    break;
                                                }
                                                --end;
                                            }
                                        }
                                        durationText = durationPart.subSequence(start, end + 1).toString();
                                    }
                                    else {
                                        durationText = StringUtils.formatDuration(routeSummary.durationSeconds, resources, false, false);
                                    }
                                    // A null cost gives a null cost text; otherwise the value is
                                    // formatted without the extra option passed as false.
                                    final Float cost = routeSummary.cost;
                                    String costText;
                                    if (cost != null) {
                                        final float costValue = cost;
                                        costText = StringUtils.formatCost(costValue, resources, false);
                                    }
                                    else {
                                        costText = null;
                                    }
                                    String text = costText;
                                    if (costText == null) {
                                        text = null;
                                    }
                                    Number consumption;
                                    // A missing consumption is shown as 0.00 rather than left out.
                                    if ((consumption = routeSummary.consumption) == null) {
                                        consumption = 0.0f;
                                    }
                                    // Formats with two decimals in the default locale, then a
                                    // space and a resource string; 6.5 becomes "6.50 " followed by
                                    // that string.
                                    final String consumptionText = new StringBuilder().append(String.format("%.02f", consumption.floatValue())).append(" ").append(resources.getString(2131952939)).toString();
                                    final RouteTypeList timeTypeList = syncManager.remoteData.getRouteTypes();
                                    String timeText;
                                    if (timeTypeList == null) {
                                        timeText = null;
                                    }
                                    else {
                                        // Looks up the route type again; kind 3 builds a start–end
                                        // range, and any other kind uses the summary's own time
                                        // text.
                                        final int typeKind = timeTypeList.lookup(routeTypeId).kind;
                                        final StringBuilder sb = new StringBuilder();
                                        String range;
                                        if (typeKind == 3) {
                                            final Long startTime = routeSummary.startTime;
                                            final String startText = StringUtils.formatTime(startTime);
                                            final long startMillis = startTime;
                                            // The end time is the start plus the duration in
                                            // milliseconds; start 1,000,000 and 600 seconds give
                                            // an end of 1,600,000. A null startTime throws when it
                                            // is unboxed.
                                            range = startText + " - " + StringUtils.formatTime(routeSummary.durationSeconds * 1000L + startMillis);
                                        }
                                        else {
                                            range = routeSummary.timeText;
                                        }
                                        timeText = sb.append(range).toString();
                                    }
                                    final String joined = TextUtils.join(",", routeSummary.tags);
                                    // Tags joined with commas are kept only when the result is not
                                    // blank; otherwise the summary gets null tags.
                                    final String tags = joined != null && !StringChecks.isBlank(joined) ? joined : null;
                                    final Integer iconId = routeSummary.iconId;
                                    summaries.add(new ViewModelRouteSummary(routeToken, title, distanceText, durationText, text, consumptionText, timeText, iconId, tags));
                                }
                                // The summaries are copied into a new list before being stored,
                                // and the first stored element is then selected.
                                final List summaryList = CollectionsKt.toList(summaries);
                                final ObservableField summaryField = presenter.summaries;
                                summaryField.set(summaryList);
                                final Object currentSummaries = summaryField.get();
                                // get(0) throws IndexOutOfBoundsException when the parcel has no
                                // routes.
                                final Object first = ((List) currentSummaries).get(0);
                                presenter.selectedSummary.r(first);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                case 9: {
                    // Duration 0 is Toast.LENGTH_SHORT; the text comes from argument and the
                    // context from the session controller.
                    Toast.makeText(((MapSessionController) this.target).context, (String) this.argument, 0).show();
                    break;
                }
                // Moves the pager to the page index currently held by the ObservableInt.
                case 10: {
                    ((ViewPager) this.target).setCurrentItem(((ObservableInt) this.argument).get());
                    break;
                }
                case 11: {
                    // Delegates the binding of the observable field to ListBinder's static method.
                    ListBinder.bind((ListBinder) this.target, (ObservableField) this.argument);
                    break;
                }
                case 12: {
                    final LocationStore locationStore = (LocationStore) this.target;
                    // Each favorite is updated with its own name and address; an empty set changes
                    // nothing.
                    for (final FavoriteLocation favoriteLocation : (HashSet<FavoriteLocation>) this.argument) {
                        locationStore.update(favoriteLocation, favoriteLocation.name, favoriteLocation.address);
                    }
                    return;
                }
                case 13: {
                    final List dataSet = (List) this.argument;
                    final SuggestionAdapter suggestionAdapter = (SuggestionAdapter) this.target;
                    // The adapter's items are replaced before refresh() so the refresh works on
                    // the new data.
                    suggestionAdapter.items = dataSet;
                    suggestionAdapter.refresh();
                    break;
                }
                case 14: {
                    final EditText editText = ((FavoriteEditDialog) this.target).editText;
                    final String text = (String) this.argument;
                    int length;
                    // Places the cursor after the last character of the given text; null text puts
                    // it at position 0.
                    if (text != null) {
                        length = text.length();
                    }
                    else {
                        length = 0;
                    }
                    editText.setSelection(length);
                    break;
                }
                case 15: {
                    final PlacesListFragment placesListFragment = (PlacesListFragment) this.target;
                    final MapIntentFactory mapsFactory = (MapIntentFactory) this.argument;
                    final ReleaseLog releaseLog = ReleaseLogHolder.instance;
                    // A debug line with the factory and a timestamp is logged before the intent is
                    // built.
                    final String timestamp = DateFormatter.timestamp();
                    DebugLog.log("MAS cFSI " + mapsFactory + ", " + timestamp);
                    // The extra is added before createIntent(true), so the started activity
                    // receives it.
                    mapsFactory.addExtra("search for favorites", "[]");
                    placesListFragment.startActivity(mapsFactory.createIntent(true));
                    break;
                }
                case 16: {
                    // Delegates the binding of the LongSparseArray to ArrayBinder's static method.
                    ArrayBinder.bind((SparseArrayHolder) this.target, (LongSparseArray) this.argument);
                    break;
                }
                case 17: {
                    final Context context = (Context) this.target;
                    // The audio manager is stored in the static holder before start() is called on
                    // the request.
                    AudioManagerHolder.audioManager = (AudioManager) context.getSystemService("audio");
                    ((AudioRequest) this.argument).start();
                    break;
                }
                case 18: {
                    final ObservableValue observable = (ObservableValue) this.target;
                    final Object newValue = this.argument;
                    // The new value is always stored; the player side runs only when it differs
                    // from the old one, and a null old value throws NullPointerException on
                    // equals.
                    final Object oldValue = observable.value;
                    observable.value = newValue;
                    if (!oldValue.equals(newValue)) {
                        final PlayerHolder playerHolder = (PlayerHolder) observable.listener;
                        final Integer value = (Integer) newValue;
                        final int intValue = value;
                        final MediaPlayer2 player = playerHolder.player;
                        // The player is reset before the two messages carrying the new value are
                        // sent and listeners receive event 21.
                        player.reset();
                        player.sendMessage(1, value, 10);
                        player.sendMessage(2, value, 10);
                        final PlaybackEvent event = new PlaybackEvent(intValue, 1);
                        player.listeners.send(21, event);
                    }
                    break;
                }
                case 19: {
                    final NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                    final IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    // Registers a receiver for connectivity changes that carries the network
                    // monitor; the receiver stays registered after this task ends.
                    final DispatchingReceiver dispatchingReceiver = new DispatchingReceiver(networkMonitor, 5);
                    ((Context) this.argument).registerReceiver(dispatchingReceiver, intentFilter);
                    break;
                }
                case 20: {
                    // The monitor is taken from the receiver's target field, and the active
                    // connection is mapped to a code that is reported to it.
                    final NetworkMonitor networkMonitor = (NetworkMonitor) ((DispatchingReceiver) this.target).target;
                    final Context context = (Context) this.argument;
                    final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    // Maps the active connection to a network type code.
                    int networkType = 2;
                    resolved: {
                        unknown: {
                            // With no ConnectivityManager the labeled blocks are skipped and the
                            // code ends as 0.
                            if (connectivityManager != null) {
                                NetworkInfo activeNetworkInfo;
                                try {
                                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                }
                                catch (SecurityException exception) {
                                    // A SecurityException while reading the active network also
                                    // leads to code 0.
                                    break unknown;
                                }
                                // No active network, or one that is not connected, reports code 1.
                                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                    networkType = 1;
                                    break resolved;
                                }
                                final int type = activeNetworkInfo.getType();
                                // Type 0 and types 4 and 5 go on to the subtype switch; type 1
                                // keeps code 2, type 6 gives 5, type 9 gives 7, and any other type
                                // gives 8.
                                if (type != 0) {
                                    if (type == 1) {
                                        break resolved;
                                    }
                                    if (type != 4 && type != 5) {
                                        if (type != 6) {
                                            if (type != 9) {
                                                networkType = 8;
                                                break resolved;
                                            }
                                            networkType = 7;
                                            break resolved;
                                        }
                                        networkType = 5;
                                        break resolved;
                                    }
                                }
                                // Subtypes 1 and 2 give 3; 3 to 12, 14, 15 and 17 give 4; 13 gives
                                // 5; 18 keeps 2; unlisted subtypes such as 0, 16 or 19 give 6.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break resolved;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break resolved;
                                    case 13:
                                        networkType = 5;
                                        break resolved;
                                    case 18:
                                        break resolved;
                                    // Subtype 20 gives 9 only from SDK 29 on.
                                    case 20:
                                        if (Util.SDK_INT >= 29) {
                                            networkType = 9;
                                            break resolved;
                                        }
                                        // Below SDK 29 this break leaves only the switch, so
                                        // control falls through to the assignment of 0.
                                        break;
                                    default:
                                        networkType = 6;
                                        break resolved;
                                }
                            }
                        }
                        // Reached when there is no ConnectivityManager, when a SecurityException
                        // is thrown, or for subtype 20 below SDK 29.
                        networkType = 0;
                    }
                    // From SDK 31, code 5 is not reported here; a telephony callback built on the
                    // monitor is registered and then unregistered.
                    if (Util.SDK_INT >= 31 && networkType == 5) {
                        try {
                            final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                            final TelephonyCallback2 telephonyCallback = new TelephonyCallback2(networkMonitor);
                            telephonyManager.registerTelephonyCallback(networkMonitor.executor, telephonyCallback);
                            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                        }
                        catch (RuntimeException exception) {
                            // If registering or unregistering throws a RuntimeException, code 5 is
                            // reported directly.
                            networkMonitor.updateNetworkType(5);
                        }
                    }
                    else {
                        // Every other code, and code 5 below SDK 31, is reported to the monitor
                        // directly.
                        networkMonitor.updateNetworkType(networkType);
                    }
                    break;
                }
                case 21: {
                    // A true flag accepts the input without consulting the validator or
                    // isValidInput.
                    final boolean get = ((AtomicBoolean) this.argument).get();
                    final SearchTextHandler searchTextHandler = (SearchTextHandler) this.target;
                    final SuggestionEditView editView = (SuggestionEditView) ((TextWatcherAdapter) searchTextHandler.watcher).view;
                    final SpinnerItemListener listener = editView.listener;
                    if (listener != null) {
                        final boolean allowEmpty = editView.allowEmpty;
                        final Editable editable = (Editable) searchTextHandler.editable;
                        // Nothing happens without a listener, or when the text is empty and the
                        // view does not allow empty input.
                        if (allowEmpty || !editable.toString().isEmpty()) {
                            boolean accepted = false;
                            // With the flag false, input is accepted only if there is no validator
                            // or it rejects the view's current value, and StringUtils.isValidInput
                            // accepts the text.
                            if (!get) {
                                final InputValidator validator = editView.validator;
                                if ((validator == null || !validator.accepts(editView.currentValue)) && StringUtils.isValidInput(editable.toString())) {
                                    accepted = true;
                                }
                            }
                            else {
                                accepted = true;
                            }
                            final String text = editable.toString();
                            final SearchModel searchModel = (SearchModel) listener;
                            final RegistrationFormViewModel formViewModel = searchModel.getFormViewModel();
                            // inputEnabled receives the inverse of accepted and submitEnabled
                            // receives accepted itself, so the two fields always get opposite
                            // values.
                            formViewModel.inputEnabled.r(!accepted);
                            if (accepted) {
                                final RegistrationPresenter registrationPresenter = (RegistrationPresenter) formViewModel.presenter;
                                final ReleaseLog releaseLog = ReleaseLogHolder.instance;
                                DebugLog.log("RC oUSE");
                                registrationPresenter.query.r(text);
                                registrationPresenter.searching.r(true);
                            }
                            formViewModel.submitEnabled.r(accepted);
                            formViewModel.text.r(text);
                        }
                    }
                    break;
                }
                case 22: {
                    // Builds a popup over the given list, anchors it to a view inside target, and
                    // sizes it to the widest item before showing it.
                    final View view = (View) this.target;
                    final Context context = view.getContext();
                    final MultiTypeAdapter adapter = new MultiTypeAdapter(context, 2131558841, 2131363524, (ArrayList) this.argument);
                    final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    alertDialogBuilder.setAdapter(adapter);
                    alertDialogBuilder.anchorView = view.findViewById(2131362799);
                    final int count = adapter.getCount();
                    int measuredWidth = 0;
                    // With no items the measured width stays 0.
                    if (count > 0) {
                        // Measures every item to size the popup to its widest entry.
                        final FrameLayout frameLayout = new FrameLayout(context);
                        // Mode 0 is MeasureSpec.UNSPECIFIED, so each item is measured at the size
                        // it asks for.
                        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        int lastViewType = 0;
                        View itemView = null;
                        for (int position = 0; position < count; ++position) {
                            final int itemViewType = adapter.getItemViewType(position);
                            // A recycled view is reused only for items of the same view type; when
                            // the type changes it is dropped so the adapter never gets a view of
                            // the wrong type.
                            if (itemViewType != lastViewType) {
                                itemView = null;
                                lastViewType = itemViewType;
                            }
                            itemView = adapter.getView(position, itemView, frameLayout);
                            itemView.measure(widthSpec, heightSpec);
                            measuredWidth = Math.max(measuredWidth, itemView.getMeasuredWidth());
                        }
                    }
                    // The width, click handler and prepare() are all set before show().
                    alertDialogBuilder.setContentWidth(measuredWidth);
                    alertDialogBuilder.itemClickListener = new ItemClickHandler(alertDialogBuilder, 3);
                    alertDialogBuilder.prepare();
                    alertDialogBuilder.show();
                    break;
                }
                // Passes the regulations to the controller that the readiness holder returns.
                case 23: {
                    ((ReadinessHolder) this.target).getController().update(((RecommendationsRegulations) this.argument).regulations);
                    break;
                }
                case 24: {
                    final RegistrationBaseActivity activity = (RegistrationBaseActivity) this.target;
                    final View inflate = LayoutInflater.from(activity).inflate(2131558769, null);
                    final TextView textView = (TextView) inflate.findViewById(2131363524);
                    ViewUtils.applyStyle(textView);
                    final String message = (String) this.argument;
                    textView.setText(message);
                    Toast toast;
                    // From API 30 a plain text toast is shown and the inflated, styled view is not
                    // used; earlier versions show that view. Duration 1 is Toast.LENGTH_LONG.
                    if (Build.VERSION.SDK_INT >= 30) {
                        toast = Toast.makeText(activity, message, 1);
                    }
                    else {
                        toast = new Toast(activity);
                        toast.setDuration(1);
                        toast.setView(inflate);
                    }
                    toast.show();
                    break;
                }
                case 25: {
                    final MediaPlayer2 player = (MediaPlayer2) this.target;
                    final TimelineUpdate update = (TimelineUpdate) this.argument;
                    // The update's acknowledgements are subtracted from the pending count; with 3
                    // pending and 2 acknowledged, 1 remains and nothing more is applied until a
                    // later update brings the count to 0.
                    final int pendingCount = player.pendingCount -= update.operationAcks;
                    // A discontinuity is recorded even while operations are still pending, so it
                    // still takes effect when the last acknowledgement arrives.
                    if (update.hasDiscontinuity) {
                        player.pendingWindowIndex = update.discontinuityReason;
                        player.pendingSeek = true;
                    }
                    // The timeline and position are applied only once all pending operations are
                    // acknowledged.
                    if (pendingCount == 0) {
                        final TimelineState timeline = ((PlayerPosition) update.playbackInfo).timeline;
                        // Moving from a non-empty timeline to an empty one resets the window index
                        // to -1 and the window position to 0.
                        if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                            player.windowIndex = -1;
                            player.windowPosition = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            final List timelines = Arrays.asList(((TimelineSnapshot) timeline).timelines);
                            // The update must hold exactly one timeline per track group holder;
                            // each holder is given the timeline at its own index.
                            Checks.checkState(timelines.size() == player.trackGroupHolders.size());
                            for (int index = 0; index < timelines.size(); ++index) {
                                ((TrackGroupHolder) player.trackGroupHolders.get(index)).timeline = (TimelineState) timelines.get(index);
                            }
                        }
                        final boolean pendingSeek = player.pendingSeek;
                        boolean positionChanged = true;
                        // Long.MIN_VALUE + 1 is kept as the position whenever no discontinuity
                        // position is computed.
                        long discontinuityPositionUs = -9223372036854775807L;
                        if (pendingSeek) {
                            // No position change is reported when the period is unchanged and the
                            // new start position equals the current position.
                            if (((PlayerPosition) update.playbackInfo).periodId.equals(player.playbackInfo.periodId)
                                    && ((PlayerPosition) update.playbackInfo).startPositionUs == player.playbackInfo.positionUs) {
                                positionChanged = false;
                            }
                            if (positionChanged) {
                                // For a non-ad period in a non-empty timeline, the period's offset
                                // is added; start 2,000,000 with offset 500,000 gives 2,500,000.
                                if (!timeline.isEmpty() && !((PlayerPosition) update.playbackInfo).periodId.isAd()) {
                                    final PlayerPosition newPosition = (PlayerPosition) update.playbackInfo;
                                    final PeriodId periodId = newPosition.periodId;
                                    final long startPositionUs = newPosition.startPositionUs;
                                    final Object uid = periodId.uid;
                                    final PeriodWindow period = player.period;
                                    timeline.getPeriod(uid, period);
                                    discontinuityPositionUs = startPositionUs + period.offsetUs;
                                }
                                else {
                                    discontinuityPositionUs = ((PlayerPosition) update.playbackInfo).startPositionUs;
                                }
                            }
                        }
                        else {
                            // Without a pending seek, no position change is reported.
                            discontinuityPositionUs = -9223372036854775807L;
                            positionChanged = false;
                        }
                        // The seek flag is cleared before the playback info is updated, so the
                        // next batch of updates starts without it.
                        player.pendingSeek = false;
                        player.updatePlaybackInfo((PlayerPosition) update.playbackInfo, 1, positionChanged, player.pendingWindowIndex, discontinuityPositionUs, -1, false);
                    }
                    break;
                }
                case 26: {
                    // Delivers a player message to its target on the thread running this task.
                    final PlayerMessage message = (PlayerMessage) this.argument;
                    try {
                        // Synchronizes with the thread that posted the message before delivering it.
                        synchronized (message) {}
                        try {
                            // markAsProcessed(true) sits in finally, so the message is marked
                            // processed whether handleMessage returns or throws.
                            message.target.handleMessage(message.type, message.payload);
                        }
                        finally {
                            message.markAsProcessed(true);
                        }
                        return;
                    }
                    catch (PlayerException exception) {
                        Checks.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
                        throw new RuntimeException(exception);
                    }
                }
                case 27: {
                    // Passes the bitmap to BitmapConsumer's static deliver method together with
                    // the consumer.
                    BitmapConsumer.deliver((BitmapConsumer) this.target, (Bitmap) this.argument);
                    break;
                }
                case 28: {
                    // Passes the response to the consent controller.
                    final Response publicRegistrationInfo = (Response) this.argument;
                    ((ConsentDialogController) this.target).getPublicRegistrationInfo(publicRegistrationInfo);
                    break;
                }
                default: {
                    // Runs the planner's fetchers on the shared static executor, blocks until they
                    // finish, and posts either the result list or a clear callback to the shared
                    // main-thread executor.
                    final MainThreadExecutor mainThread = RoutePlanner.mainThread;
                    final RoutePlanner routePlanner = (RoutePlanner) this.target;
                    // The busy flag is set before submission; this branch does not reset it.
                    routePlanner.busy.set(true);
                    final TripDescFetcher[] fetchers = (TripDescFetcher[]) this.argument;
                    final RouteTask routeTask = new RouteTask(fetchers, 5);
                    final Future future = RoutePlanner.executor.submit(routeTask);
                    final AtomicReference pendingFuture = routePlanner.pendingFuture;
                    // The future is stored so other code holding the planner can reach the running
                    // task; every path below sets it back to null.
                    pendingFuture.set(future);
                    failed: {
                        List list;
                        try {
                            try {
                                // Blocks the thread running this task until the route task
                                // finishes, fails or is cancelled.
                                list = (List) future.get();
                            }
                            catch (Exception exception) {
                                // Execution failure, cancellation and interruption end quietly
                                // with the clear callback; any other exception is rethrown to the
                                // outer catch.
                                if (!(exception instanceof ExecutionException) && !(exception instanceof CancellationException)
                                        && !(exception instanceof InterruptedException)) {
                                    throw exception;
                                }
                                break failed;
                            }
                        }
                        catch (Throwable throwable) {
                            // An unexpected throwable still clears the pending future and posts
                            // the clear callback before it propagates.
                            pendingFuture.set(null);
                            mainThread.post(new ClearCallback(routePlanner, 3));
                            throw throwable;
                        }
                        // On success the result list is posted to the main thread in a Delivery
                        // for the planner.
                        pendingFuture.set(null);
                        mainThread.post(new Delivery(0, routePlanner, list));
                        return;
                    }
                    // The failure path clears the future and posts the same clear callback as the
                    // unexpected-error path.
                    pendingFuture.set(null);
                    mainThread.post(new ClearCallback(routePlanner, 3));
                    return;
                }
            }
        }
        catch (Throwable throwable) {
            // The original throwable leaves run() unchanged; sneakyThrow never returns, so this
            // throw is never reached.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable keeps its own type;
        // the RuntimeException return type only allows callers to write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
