/*
 * A two-argument predicate over a MapEvent and a StateInfo snapshot, picked by a fixed id, that
 * returns a boxed Boolean. Most ids test the event's runtime class with instanceof and ignore the
 * snapshot. The rest ignore the event and check whether a map in the snapshot has an entry keyed
 * by the KClass of a state type. Most of these state checks read the changed map; id 19 reads
 * removed and the default reads added. Both arguments are null-checked in every case, so a null
 * event or a null state throws even where that argument plays no part in the answer.
 */
package app.map;

import com.welrira.ui.activity.map.mvvm.AddFavoriteFlow;
import com.welrira.ui.activity.map.mvvm.AddSelectedPointAsHome;
import com.welrira.ui.activity.map.mvvm.AddSelectedPointAsWork;
import com.welrira.ui.activity.map.mvvm.AutoTrackingBlocked;
import com.welrira.ui.activity.map.mvvm.ChangedApplicationTheme;
import com.welrira.ui.activity.map.mvvm.ChangedUserPointDynamicSprites;
import com.welrira.ui.activity.map.mvvm.EditFavoriteFlow;
import com.welrira.ui.activity.map.mvvm.EditFavouriteNameFlow;
import com.welrira.ui.activity.map.mvvm.EndAddFavouriteFlowBackToFavourites;
import com.welrira.ui.activity.map.mvvm.EnqueueToastUndeleteFavourite;
import com.welrira.ui.activity.map.mvvm.GPSNetworkInfoVisible;
import com.welrira.ui.activity.map.mvvm.GpsStatusEnabled;
import com.welrira.ui.activity.map.mvvm.LocMenuItemClicked;
import com.welrira.ui.activity.map.mvvm.LocationDetailsFromFavourites;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedOnFavoriteLayout;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedOnRecentlyUsedLayout;
import com.welrira.ui.activity.map.mvvm.MapLayoutMode;
import com.welrira.ui.activity.map.mvvm.MapStartedWithCurrentIntent;
import com.welrira.ui.activity.map.mvvm.NoInternetConnectionAtNavigationStart;
import com.welrira.ui.activity.map.mvvm.OnMapTappedWaypoint;
import com.welrira.ui.activity.map.mvvm.RouteNameDialogClosed;
import com.welrira.ui.activity.map.mvvm.SearchResultFailedDueToAuthError;
import com.welrira.ui.activity.map.mvvm.ShareFavouriteLocation;
import com.welrira.ui.activity.map.mvvm.StartHUDView;
import com.welrira.ui.activity.map.mvvm.UpdatedActivityIntent;
import com.welrira.ui.activity.map.mvvm.UserClickedParkingPayment;
import com.welrira.ui.activity.map.mvvm.UserLocationOptionsAvailable;
import com.welrira.ui.activity.map.mvvm.UserSavedRouteName;
import com.welrira.ui.activity.map.mvvm.UserStartedShareLocationChosen;
import com.welrira.ui.activity.map.mvvm.UserStoppedShareLocationChosen;

import alternatives.StateInfo;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class EventTypeFilter implements Function2 {
    /**
     * Selects the case for every later invoke call; the same instance always gives the same kind
     * of test.
     */
    public final int id;

    public EventTypeFilter(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(final Object event, final Object state) {
        // Ids 0 to 28 each have their own case. Any other value, including negatives, takes the
        // default branch.
        int id = this.id;
        // Casts happen before the switch, so a wrong argument type throws ClassCastException
        // whatever the id.
        final MapEvent mapEvent = (MapEvent) event;
        final StateInfo stateInfo = (StateInfo) state;
        switch (id) {
            case 0:
                // Both parameters are checked before the test, even though this case reads only
                // the event; a null snapshot still throws here.
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                // instanceof also accepts subclasses, so any subtype of the event class matches
                // too.
                return mapEvent instanceof SearchResultFailedDueToAuthError;
            case 1:
                {
                    Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                    Intrinsics.checkNotNullParameter(stateInfo, "s");
                    // State cases look up a KClass key obtained through Reflection. Only the
                    // presence of the key matters; the value stored under it is never examined.
                    KClass kClass = Reflection.getOrCreateKotlinClass(AddFavoriteFlow.class);
                    // True when the snapshot's changed map contains AddFavoriteFlow; the event
                    // argument plays no part in the answer.
                    return ((Map) stateInfo.changed).containsKey(kClass);
                }
            case 2:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                // True for a tap-on-waypoint event; every other event type, including unrelated
                // map taps, gives false.
                return mapEvent instanceof OnMapTappedWaypoint;
            case 3:
                {
                    Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                    Intrinsics.checkNotNullParameter(stateInfo, "s");
                    // Same key-presence check as case 1, here for GPSNetworkInfoVisible in
                    // changed.
                    KClass kClass = Reflection.getOrCreateKotlinClass(GPSNetworkInfoVisible.class);
                    return ((Map) stateInfo.changed).containsKey(kClass);
                }
            case 4:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof ChangedApplicationTheme;
            case 5:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                // Cases 5 and 6 are paired: each matches one direction of the share-location
                // choice, so a filter for one never fires for the other.
                return mapEvent instanceof UserStartedShareLocationChosen;
            case 6:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof UserStoppedShareLocationChosen;
            case 7:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                // Matches only the dynamic-sprites change event, not changes to the other state
                // types tested elsewhere.
                return mapEvent instanceof ChangedUserPointDynamicSprites;
            case 8:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof LocMenuItemClicked;
            case 9:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof ShareFavouriteLocation;
            case 10:
                {
                    Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                    Intrinsics.checkNotNullParameter(stateInfo, "s");
                    // Presence of UserLocationOptionsAvailable in changed decides the result,
                    // whatever value it maps to.
                    KClass kClass = Reflection.getOrCreateKotlinClass(UserLocationOptionsAvailable.class);
                    return ((Map) stateInfo.changed).containsKey(kClass);
                }
            case 11:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof LocationDetailsFromFavourites;
            case 12:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof EnqueueToastUndeleteFavourite;
            case 13:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                // Cases 13 and 14 are separate filters for the home and work variants of adding
                // the selected point.
                return mapEvent instanceof AddSelectedPointAsHome;
            case 14:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof AddSelectedPointAsWork;
            case 15:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof EndAddFavouriteFlowBackToFavourites;
            case 16:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof EditFavouriteNameFlow;
            case 17:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                // Cases 17 and 18 match the two startup-layout events separately, favourites and
                // recently used.
                return mapEvent instanceof MapActivityStartedOnFavoriteLayout;
            case 18:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof MapActivityStartedOnRecentlyUsedLayout;
            case 19:
                {
                    Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                    Intrinsics.checkNotNullParameter(stateInfo, "s");
                    KClass kClass = Reflection.getOrCreateKotlinClass(EditFavoriteFlow.class);
                    // Unlike most state cases, this one reads the removed map, so it fires when
                    // EditFavoriteFlow is keyed there and not when it is only changed.
                    return stateInfo.removed.containsKey(kClass);
                }
            case 20:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof RouteNameDialogClosed;
            case 21:
                {
                    Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                    Intrinsics.checkNotNullParameter(stateInfo, "s");
                    KClass kClass = Reflection.getOrCreateKotlinClass(MapLayoutMode.class);
                    // True whenever MapLayoutMode has an entry in changed, whatever the new mode
                    // is.
                    return ((Map) stateInfo.changed).containsKey(kClass);
                }
            case 22:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof UserSavedRouteName;
            case 23:
                {
                    Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                    Intrinsics.checkNotNullParameter(stateInfo, "s");
                    KClass kClass = Reflection.getOrCreateKotlinClass(GpsStatusEnabled.class);
                    // Checks GpsStatusEnabled in changed; an update with no entry for it gives
                    // false, even if GPS status is on.
                    return ((Map) stateInfo.changed).containsKey(kClass);
                }
            case 24:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                // Cases 24 and 25 match different intent events, an updated intent and a start
                // with the current intent.
                return mapEvent instanceof UpdatedActivityIntent;
            case 25:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof MapStartedWithCurrentIntent;
            case 26:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof UserClickedParkingPayment;
            case 27:
                {
                    Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                    Intrinsics.checkNotNullParameter(stateInfo, "s");
                    KClass kClass = Reflection.getOrCreateKotlinClass(AutoTrackingBlocked.class);
                    // Key-presence test on changed for AutoTrackingBlocked.
                    return ((Map) stateInfo.changed).containsKey(kClass);
                }
            case 28:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return mapEvent instanceof StartHUDView;
            default:
                {
                    Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                    Intrinsics.checkNotNullParameter(stateInfo, "s");
                    KClass kClass = Reflection.getOrCreateKotlinClass(NoInternetConnectionAtNavigationStart.class);
                    // The default branch reads the added map, so it matches when
                    // NoInternetConnectionAtNavigationStart is keyed there. It also catches every
                    // id above 28 and below 0.
                    return stateInfo.added.containsKey(kClass);
                }
        }
    }
}
