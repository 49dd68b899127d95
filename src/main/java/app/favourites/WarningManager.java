/*
 * Turns route warnings from position updates, and average-speed results, into a WarningState of
 * notifications, confirmations and range notifications, and pushes each changed state to
 * listeners. Under the lock, onPositionUpdate either clears the shown lists when the tile
 * resolution is 50 or more, or refreshes the per-warning records with updateWarnings and derives
 * the lists with rebuildNotifications. onWarningResult replaces only the range list. updateState
 * ignores a state equal to the current one, and notifyListeners delivers snapshots on a coroutine.
 * WarningCallback comes back in through the same lock.
 */
package app.favourites;

import app.route.tracking2.RouteData;

import analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import debug.DebugLog;

import app.light.LightManager;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.cache.scope.NcsScope;
import app.compose.DispatchingFunction2;
import app.core2.MapDataModule;
import app.core2.SyncManager;
import app.dialogs.Appender;
import app.di2.ModuleFactory;
import app.geo.tiles.SectionLimit;
import app.hints.ManeuverNotifier;
import app.hints.NavigationListener;
import app.model.RoadAlertInfo;
import app.model.RouteWarning;
import app.route.ActiveRoute;
import app.route.tracking.LocationRequest2;
import app.route.tracking.PositionUpdate;
import app.route.tracking.WarningResult;
import app.tiles.TileMetadata;
import R.AppHelpers;
import app.updates.PositionUpdateListener;
import app.route.tracking.WarningResultListener;
import navigation.warnings.SnappedExtendedWarnings;
import geo.FixedCoordinate;
import geo.Point2;
import app.poi2.GeoMath;
import strings.StringUtils;
import kotlin.collections.CollectionsKt;
import collections.ListSorter;
import comparators.ComparatorWrapper;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WarningManager implements PositionUpdateListener, WarningResultListener {
    public final ManeuverNotifier host;
    public final NavigationListener locationSource;
    public final EventTracker settings;
    public final SyncManager navigationState;
    /**
     * Guards pendingListeners, state and warnings. updateWarnings and rebuildNotifications do not
     * take it themselves, so their callers must hold it.
     */
    public final Object lock = new Object();
    /**
     * Registered listeners. Each delivery iterates over a copy, so adding or removing a listener
     * during delivery does not disturb it.
     */
    public final ArrayList pendingListeners = new ArrayList();
    public final NcsScope scope;
    /**
     * The last published state. The shown code replaces it with a new object rather than changing
     * its lists.
     */
    public WarningState state;
    /**
     * Per-warning tracking records. Records still awaiting confirmation come first, then the rest
     * in sorted order.
     */
    public ArrayList warnings;

    public WarningManager(ManeuverNotifier host, NavigationListener locationSource, EventTracker settings, SyncManager navigationState) {
        this.host = host;
        this.locationSource = locationSource;
        this.settings = settings;
        this.navigationState = navigationState;
        // Listener delivery runs on the Kotlin coroutines default dispatcher.
        this.scope = new NcsScope(kotlinx.coroutines.Dispatchers.getDefault());
        this.state = new WarningState();
        this.warnings = new ArrayList();
    }

    /**
     * True when the warning's attributes are active and it has a positive alert distance either
     * before the point or after it, where a null alertAfter falls back to alertBefore. Example:
     * alertBefore 0 with alertAfter 200 gives true, but alertBefore 0 with alertAfter null gives
     * false.
     */
    public static boolean hasAlertDistance(WarningAlertState warningAlertState) {
        RouteWarning info = warningAlertState.alert.getInfo();
        Intrinsics.checkNotNullParameter(info, "<this>");
        return info.scAttributes.isActive() && (warningAlertState.alert.getInfo().alertBefore > 0.0f
                || ((warningAlertState.alert.getInfo().alertAfter != null ? warningAlertState.alert.getInfo().alertAfter.floatValue() : warningAlertState.alert.getInfo().alertBefore) > 0.0f
                ));
    }

    // Distances are kept in metres; once the alert point is passed the distance counts as path distance.
    public static void updateDistances(PositionUpdate positionUpdate, ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            WarningAlertState warningAlertState = (WarningAlertState) it.next();
            LocationRequest2 locationRequest2 = positionUpdate.position;
            Point2 point2 = locationRequest2.point;
            Intrinsics.checkNotNull(point2);
            FixedCoordinate location = warningAlertState.alert.getInfo().location;
            Intrinsics.checkNotNullExpressionValue(location, "getLocation(...)");
            // Kilometres from the device to the warning point, scaled to metres on the next lines.
            double distanceKm = GeoMath.distanceKm(point2, location);
            double metresPerKm = 1000;
            double distanceTo = distanceKm * metresPerKm;
            double pathDistance = 0.0d;
            double distanceFromLast;
            // A record seen for the first time has no previous position, so its movement counts as
            // zero.
            if (warningAlertState.lastPosition != null) {
                Point2 currentPoint = locationRequest2.point;
                Intrinsics.checkNotNull(currentPoint);
                distanceFromLast = GeoMath.distanceKm(currentPoint, warningAlertState.lastPosition) * metresPerKm;
            } else {
                distanceFromLast = 0.0d;
            }
            // A warning counts as passed if it was already passed, or if the device is now closer
            // to the point than it moved since the last update. Example: moving 40 m while the
            // point is now 25 m away gives pathDistance 25 and distanceTo 0. Once pathDistance is
            // positive, the record stays in the passed phase.
            if (warningAlertState.pathDistance > 0.0d || (distanceFromLast > 0.0d && distanceTo < distanceFromLast)) {
                pathDistance = distanceTo;
                distanceTo = 0.0d;
            }
            warningAlertState.distanceTo = distanceTo;
            warningAlertState.pathDistance = pathDistance;
            warningAlertState.lastPosition = locationRequest2.point;
        }
    }

    /**
     * Checks both phases: distanceTo must be at most alertBefore, and pathDistance must be at most
     * alertAfter, or alertBefore when alertAfter is null. Before passing, pathDistance is 0; after
     * passing, distanceTo is 0. Example: alertBefore 300 with alertAfter null gives true at
     * distanceTo 250 and false at 350.
     */
    public static boolean isInAlertRange(WarningAlertState warningAlertState) {
        if (warningAlertState.distanceTo <= warningAlertState.alert.getInfo().alertBefore) {
            double pathDistance = warningAlertState.pathDistance;
            RouteWarning info = warningAlertState.alert.getInfo();
            Float after = info.alertAfter;
            if (pathDistance <= (after != null ? after.floatValue() : info.alertBefore)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onWarningResult(WarningResult warningResult) {
        synchronized (this.lock) {
            if (warningResult == null) {
                // Mask 3 keeps the current notifications and confirmations and replaces only the
                // range list, here with an empty one.
                updateState(WarningState.copy(this.state, null, null, new ArrayList(), 3));
            } else {
                long elapsed = System.currentTimeMillis() - warningResult.timestamp;
                double speed;
                // Average speed per hour, only once at least 5 s have passed.
                if (elapsed < 5000L) {
                    speed = Double.NaN;
                } else {
                    // Example: travelled 0.5 over 60000 ms gives 0.5 × 3.6E06 / 60000 = 30.
                    speed = warningResult.travelled * 3.6E06 / elapsed;
                }
                // A NaN speed, which is the first five seconds, is reported as 0. Other speeds are
                // truncated toward zero, so 29.9 becomes 29.
                int currentSpeed = Double.isNaN(speed) ? 0 : (int) speed;
                double ratio = warningResult.ratio;
                RouteWarning warning = warningResult.warning;
                // The unfinished share of the section. Ratio 0.25 on a section length of 2000
                // leaves 1500.
                double remaining = (1 - ratio) * warning.scAttributes.sectionLength.floatValue();
                RoadAlertInfo info = warning.attributes;
                Byte limitId = info != null ? info.lookAtSpeedLimitId : null;
                SectionLimit sectionLimit;
                MapDataModule remoteData;
                SparseArray limits;
                // The limit is looked up only when the warning names a limit id and remote map
                // data with its limits array exists. Otherwise, or when the id is missing from the
                // array, there is no limit and overLimit is false.
                if (limitId != null && (remoteData = this.navigationState.remoteData) != null && (limits = remoteData.listeners) != null) {
                    sectionLimit = (SectionLimit) limits.get(limitId.byteValue());
                } else {
                    sectionLimit = null;
                }
                Float limit = sectionLimit != null ? sectionLimit.limit : null;
                // Compares against the rounded limit. A limit of 49.6 rounds to 50, so a speed of
                // 50 is not over and 51 is.
                boolean overLimit = limit != null && currentSpeed > kotlin.math.MathKt.roundToInt(limit.floatValue());
                List singletonList = java.util.Collections.singletonList(new AverageSpeedCheckNotification(warning, currentSpeed, ratio, remaining, overLimit));
                updateState(WarningState.copy(this.state, null, null, singletonList, 3));
            }
        }
    }

    /**
     * Registration takes effect from the next notifyListeners call, and no state is sent on
     * registration. Adding the same listener twice makes it receive each state twice.
     */
    public final void addListener(FavouriteEventListener listener) {
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        DebugLog.print("NWVHM aL " + listener);
        synchronized (this.lock) {
            this.pendingListeners.add(listener);
        }
    }

    /**
     * Callers hold the lock. WarningState.equals compares the three lists, so a rebuild that
     * produces the same content does not notify anyone.
     */
    public final void updateState(WarningState state) {
        if (!state.equals(this.state)) {
            this.state = state;
            LightManager.sendPermanentOn(this.host.context, 4);
            notifyListeners();
        }
    }

    /**
     * Copies the listeners and the state under the lock, then launches NotifyListenersAction so
     * delivery is asynchronous. Callers may already hold the lock, because Java monitors are
     * reentrant.
     */
    public final void notifyListeners() {
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        DebugLog.print("NWVHM nL " + this.state);
        ObjectRef listeners = new ObjectRef();
        ObjectRef currentState = new ObjectRef();
        synchronized (this.lock) {
            listeners.element = new ArrayList(this.pendingListeners);
            // Mask 7 takes all three lists from the current state, giving a new WarningState
            // object that shares them.
            currentState.element = WarningState.copy(this.state, null, null, null, 7);
        }
        NcsScope.launchInScope(this.scope, null, new NotifyListenersAction(listeners, currentState, null), 3);
    }

    /**
     * Callers must hold the lock, because warnings and state are read without taking it. Builds
     * notifications and confirmations from the records and keeps the current range list through
     * mask 4.
     */
    public final void rebuildNotifications() {
        WarningState current = this.state;

        ArrayList notifiable = new ArrayList();
        for (Object obj : this.warnings) {
            WarningAlertState warningAlertState = (WarningAlertState) obj;
            if (!warningAlertState.notified) {
                // After updateDistances, one of the two distances is zero, so the max is the
                // distance for whichever phase applies.
                boolean outOfRadius = Math.max(warningAlertState.distanceTo, warningAlertState.pathDistance) > warningAlertState.alert.getInfo().radius;
                // A record becomes a notification when it is not dismissed, is within its radius,
                // and has no alert distance or is outside its alert range. Example: radius 500 and
                // alertBefore 300 give a notification at distanceTo 400, and a confirmation
                // instead at 250.
                if (!outOfRadius && (!hasAlertDistance(warningAlertState) || (hasAlertDistance(warningAlertState) && !isInAlertRange(warningAlertState)))) {
                    notifiable.add(obj);
                }
            }
        }
        ArrayList notifications = new ArrayList(CollectionsKt.collectionSizeOrDefault(notifiable, 10));
        Iterator it = notifiable.iterator();
        while (it.hasNext()) {
            WarningAlertState warningAlertState2 = (WarningAlertState) it.next();
            // Kind 1 callbacks set notified when this notification is dismissed.
            notifications.add(new WarningNotification(warningAlertState2.alert, warningAlertState2.distanceTo, new WarningCallback(this, warningAlertState2, 1)));
        }
        ArrayList allWarnings = this.warnings;
        ArrayList confirmable = new ArrayList();
        for (Object obj2 : allWarnings) {
            WarningAlertState warningAlertState3 = (WarningAlertState) obj2;
            // Only records inside their alert range that have not been confirmed become
            // confirmations.
            if (hasAlertDistance(warningAlertState3) && !warningAlertState3.confirmed && isInAlertRange(warningAlertState3)) {
                confirmable.add(obj2);
            }
        }
        ArrayList confirmations = new ArrayList(CollectionsKt.collectionSizeOrDefault(confirmable, 10));
        Iterator it2 = confirmable.iterator();
        while (it2.hasNext()) {
            WarningAlertState warningAlertState4 = (WarningAlertState) it2.next();
            // The kind 0 callback sets confirmed on dismissal. The DispatchingFunction2 is a
            // second handler bound to this manager and record.
            confirmations.add(new WarningConfirmation(warningAlertState4.alert, warningAlertState4.distanceTo, new DispatchingFunction2(26, this, warningAlertState4), new WarningCallback(this, warningAlertState4, 0)));
        }
        updateState(WarningState.copy(current, notifications, confirmations, null, 4));
    }

    /**
     * Removes one occurrence, and a listener that is not registered is ignored. Deliveries already
     * launched may still reach it, because they iterate over an earlier copy.
     */
    public final void removeListener(FavouriteEventListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        DebugLog.print("NWVHM rL " + listener);
        synchronized (this.lock) {
            this.pendingListeners.remove(listener);
        }
    }

    // Keeps states still waiting for confirmation, reuses known states for the given warnings and sorts the rest.
    public final void updateWarnings(PositionUpdate update, ArrayList arrayList) {
        Object obj;
        // Existing records are first measured at the new position, so the split below uses current
        // alert ranges.
        updateDistances(update, this.warnings);
        ArrayList known = this.warnings;
        ArrayList awaitingConfirmation = new ArrayList();
        ArrayList others = new ArrayList();
        Iterator iterator = known.iterator();
        while (iterator.hasNext()) {
            WarningAlertState warningAlertState = (WarningAlertState) iterator.next();
            // A record stays pinned when it is in its alert range and not confirmed. It is kept
            // even if the incoming list no longer contains its warning.
            if (warningAlertState.confirmed || !isInAlertRange(warningAlertState)) {
                others.add(warningAlertState);
            } else {
                awaitingConfirmation.add(warningAlertState);
            }
        }
        ArrayList newWarnings = new ArrayList();
        Iterator it = arrayList.iterator();
        // Drops incoming warnings that match a pinned record by AppHelpers.sameIdentityOf, so a
        // pinned warning is not tracked twice.
        while (true) {
            boolean hasNext = it.hasNext();
            obj = null;
            if (!hasNext) {
                break;
            }
            Object candidate = it.next();
            RouteData navigationWarning = (RouteData) candidate;
            Iterator iterator1 = awaitingConfirmation.iterator();
            while (true) {
                if (!iterator1.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator1.next();
                if (AppHelpers.sameIdentityOf(navigationWarning, ((WarningAlertState) obj).alert)) {
                    break;
                }
            }
            if (obj == null) {
                newWarnings.add(candidate);
            }
        }
        ArrayList states = new ArrayList(newWarnings.size());
        Iterator iterator2 = newWarnings.iterator();
        while (iterator2.hasNext()) {
            RouteData navigationWarning2 = (RouteData) iterator2.next();
            Iterator iterator3 = others.iterator();
            while (true) {
                if (!iterator3.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator3.next();
                // A match in the older records is reused. It keeps its flags, last position and
                // distances but takes the fresh warning data.
                if (AppHelpers.sameIdentityOf(navigationWarning2, ((WarningAlertState) obj).alert)) {
                    break;
                }
            }
            WarningAlertState warningAlertState2 = (WarningAlertState) obj;
            if (warningAlertState2 != null) {
                Intrinsics.checkNotNullParameter(navigationWarning2, "<set-?>");
                warningAlertState2.alert = navigationWarning2;
                states.add(warningAlertState2);
            } else {
                Intrinsics.checkNotNullParameter(navigationWarning2, "warning");
                WarningAlertState warningAlertState3 = new WarningAlertState();
                warningAlertState3.alert = navigationWarning2;
                warningAlertState3.lastPosition = null;
                // MAX_VALUE keeps a new record out of range until updateDistances below sets its
                // real distances.
                warningAlertState3.distanceTo = Double.MAX_VALUE;
                warningAlertState3.pathDistance = 0.0d;
                warningAlertState3.notified = false;
                warningAlertState3.confirmed = false;
                states.add(warningAlertState3);
            }
        }
        // For reused records this repeats the earlier update with zero movement, so their values
        // stay the same.
        updateDistances(update, states);
        ModuleFactory factory = new ModuleFactory(17);
        // Only records that are not pinned are sorted. Pinned records keep their earlier order and
        // come first.
        ListSorter.sortWith(states, new ComparatorWrapper(factory, 2));
        ArrayList merged = new ArrayList();
        merged.addAll(awaitingConfirmation);
        merged.addAll(states);
        // Older records whose warnings were not in the incoming list and were not pinned are
        // dropped here, because the list is replaced as a whole.
        this.warnings = merged;
    }

    @Override
    public final void onPositionUpdate(PositionUpdate update, ActiveRoute route, Object extraObject) {
        // extraObject must be a SnappedExtendedWarnings, and its visual list drives this update.
        ArrayList visual = ((SnappedExtendedWarnings) extraObject).visual;
        if (!visual.isEmpty()) {
            ReleaseLog log = ReleaseLogHolder.releaseLog;

            String s = "";
            Iterator it = visual.iterator();
            while (it.hasNext()) {
                s = StringUtils.concat(s, "[", ((RouteData) it.next()).describe(), "], ");
            }
            Appender.logConcat("NWVHM oNL ", s);
        }
        // Warnings of type 33 are left out.
        ArrayList filtered = new ArrayList();
        for (Object obj : visual) {
            if (((RouteData) obj).getInfo().typeId != 33) {
                filtered.add(obj);
            }
        }
        synchronized (this.lock) {
            TileMetadata tileInfo = update.position.tile;
            Number resolution = tileInfo != null ? tileInfo.getResolution() : null;
            // At a tile resolution of 50 or more, tracking pauses: the shown lists are cleared
            // while the records in warnings are left as they are. A missing tile or resolution
            // takes the else path.
            if (resolution != null && (resolution.floatValue() >= 50.0f)) {
                ReleaseLog log = ReleaseLogHolder.releaseLog;
                DebugLog.print("NWVHM hIP");
                WarningState warningState = this.state;
                // Listeners are told only when something was showing, so repeated updates do not
                // resend an empty state.
                if (!warningState.notifications.isEmpty() || !warningState.confirmations.isEmpty() || !warningState.rangeNotifications.isEmpty()) {
                    this.state = new WarningState();
                    notifyListeners();
                }
            } else {
                updateWarnings(update, filtered);
                rebuildNotifications();
            }
        }
    }
}
