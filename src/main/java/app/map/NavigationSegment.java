/*
 * Holds a family of yes-or-no tests on a map event and a StateInfo, picked by caseIndex, and each
 * test returns a Boolean, the shape TriggerRegistry expects from a condition. Some cases look only
 * at the event's class. Others look only at which state classes appear in the state's added,
 * removed, changed or current maps, keyed by KClass, and case 0 combines both. Every case rejects
 * a null event or a null state with an exception from Intrinsics.checkNotNullParameter, even a
 * case that ignores one of the two.
 */
package app.map;

import alternatives.StateInfo;
import com.welrira.ui.activity.map.mvvm.CollapsedPlaceDescription;
import com.welrira.ui.activity.map.mvvm.CreateOrEditFavoriteGroupFlowEnd;
import com.welrira.ui.activity.map.mvvm.DeleteFavoriteGroupPerformed;
import com.welrira.ui.activity.map.mvvm.DontLoseSearchResults;
import com.welrira.ui.activity.map.mvvm.EndedSearchFlow;
import com.welrira.ui.activity.map.mvvm.ExpandedPlaceDescription;
import com.welrira.ui.activity.map.mvvm.Link4UbiVisible;
import com.welrira.ui.activity.map.mvvm.LongTapActionsNeeded;
import com.welrira.ui.activity.map.mvvm.MainNavigationSheetState;
import com.welrira.ui.activity.map.mvvm.MainNavigationSheetStateChanged;
import com.welrira.ui.activity.map.mvvm.MyBelvaDorVisible;
import com.welrira.ui.activity.map.mvvm.NotifyAboutNoCurrentLocation;
import com.welrira.ui.activity.map.mvvm.OnMapLongTapped;
import com.welrira.ui.activity.map.mvvm.OnMapTappedFavoriteLocation;
import com.welrira.ui.activity.map.mvvm.OperationalAreaChanged;
import com.welrira.ui.activity.map.mvvm.PlaceContextOptionsAvailable;
import com.welrira.ui.activity.map.mvvm.PlaceMarked;
import com.welrira.ui.activity.map.mvvm.PoiAlongRouteChosen;
import com.welrira.ui.activity.map.mvvm.PositionUpdated;
import com.welrira.ui.activity.map.mvvm.ReceivedSingleInitialRoute;
import com.welrira.ui.activity.map.mvvm.ReportingOptionsAvailable;
import com.welrira.ui.activity.map.mvvm.SingularSearchResultExplored;
import com.welrira.ui.activity.map.mvvm.UserClickedNavigateTo;
import com.welrira.ui.activity.map.mvvm.UserClickedRemoveFavouriteLocation;
import com.welrira.ui.activity.map.mvvm.UserGrantedGpsPermission;
import com.welrira.ui.activity.map.mvvm.UserSelectedArMode;
import com.welrira.ui.activity.map.mvvm.UserTappedNavigateOnAlternative;
import com.welrira.ui.activity.map.mvvm.VisiblePlacesNeedUpdate;

import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class NavigationSegment implements Function2 {

    /**
     * Values 0 to 28 select a specific test; any other value, negative ones included, falls to the
     * default test on VisiblePlacesNeedUpdate.
     */
    public final int caseIndex;

    public NavigationSegment(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object eventObj, Object stateObj) {
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whichever case is selected.
        MapEvent e = (MapEvent) eventObj;
        StateInfo s = (StateInfo) stateObj;

        switch (caseIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "s");
                boolean containsKey;
                // True only when the event is not a MainNavigationSheetStateChanged and a
                // MainNavigationSheetState was just added. For example, a PositionUpdated event
                // with that key in added gives true. A MainNavigationSheetStateChanged event gives
                // false whatever the maps hold, and in that case the map is not read at all.
                boolean trigger = !(e instanceof MainNavigationSheetStateChanged);
                if (trigger) {
                    KClass<?> mainNavigationSheetState = Reflection.getOrCreateKotlinClass(MainNavigationSheetState.class);
                    containsKey = s.added.containsKey(mainNavigationSheetState);
                } else {
                    containsKey = false;
                }
                return Boolean.valueOf(containsKey);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                // Fires on an OperationalAreaChanged event; the state is only checked for null.
                if (e instanceof OperationalAreaChanged) {
                    return true;
                }
                return false;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                // Either a position update or a granted GPS permission passes this test; the state
                // is not examined.
                if ((e instanceof PositionUpdated) || (e instanceof UserGrantedGpsPermission)) {
                    return true;
                }
                return false;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                // Fires whenever a MyBelvaDorVisible entry appears in changed; the event type
                // plays no part.
                return ((Map<?, ?>) s.changed).containsKey(Reflection.getOrCreateKotlinClass(MyBelvaDorVisible.class));
            }
            case 4: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                // Fires when Link4UbiVisible was just added to the state.
                return s.added.containsKey(Reflection.getOrCreateKotlinClass(Link4UbiVisible.class));
            }
            case 5: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                // Cases 5 and 6 are a pair on PlaceMarked: case 5 fires when it is added and case
                // 6 when it is removed.
                return s.added.containsKey(Reflection.getOrCreateKotlinClass(PlaceMarked.class));
            }
            case 6: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                return s.removed.containsKey(Reflection.getOrCreateKotlinClass(PlaceMarked.class));
            }
            case 7: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                // Fires when a SingularSearchResultExplored entry leaves the state.
                return s.removed.containsKey(Reflection.getOrCreateKotlinClass(SingularSearchResultExplored.class));
            }
            case 8: {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                // Either tapping navigate on an alternative or receiving a single initial route
                // passes this test.
                if ((e instanceof UserTappedNavigateOnAlternative) || (e instanceof ReceivedSingleInitialRoute)) {
                    return true;
                }
                return false;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                // Fires when an EndedSearchFlow event arrives, whatever the state holds.
                if (e instanceof EndedSearchFlow) {
                    return true;
                }
                return false;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                // Cases 10 and 11 mirror each other on PlaceContextOptionsAvailable: case 10
                // checks removed and case 11 checks added.
                return s.removed.containsKey(Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class));
            }
            case 11: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                return s.added.containsKey(Reflection.getOrCreateKotlinClass(PlaceContextOptionsAvailable.class));
            }
            case 12: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                // Fires when NotifyAboutNoCurrentLocation is added.
                return s.added.containsKey(Reflection.getOrCreateKotlinClass(NotifyAboutNoCurrentLocation.class));
            }
            case 13: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                // Cases 13 and 14 fire when ExpandedPlaceDescription and CollapsedPlaceDescription
                // are added, respectively; cases 24 to 27 test the same two classes in other
                // combinations.
                return s.added.containsKey(Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class));
            }
            case 14: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                return s.added.containsKey(Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class));
            }
            case 15: {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                // Cases 15 through 20 each match exactly one event class and ignore the state
                // apart from its null check.
                if (e instanceof OnMapLongTapped) {
                    return true;
                }
                return false;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                if (e instanceof DeleteFavoriteGroupPerformed) {
                    return true;
                }
                return false;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                if (e instanceof CreateOrEditFavoriteGroupFlowEnd) {
                    return true;
                }
                return false;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                if (e instanceof OnMapTappedFavoriteLocation) {
                    return true;
                }
                return false;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                if (e instanceof UserClickedNavigateTo) {
                    return true;
                }
                return false;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                if (e instanceof UserSelectedArMode) {
                    return true;
                }
                return false;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                KClass<?> key = Reflection.getOrCreateKotlinClass(LongTapActionsNeeded.class);
                Map<?, ?> map = s.added;
                boolean needsActions;
                // True only when LongTapActionsNeeded was just added and DontLoseSearchResults is
                // absent from current. For example, added={LongTapActionsNeeded} with
                // current={DontLoseSearchResults} gives false. current is read only when the first
                // check passes.
                if (!map.containsKey(key)) {
                    needsActions = false;
                } else {
                    needsActions = !s.current.containsKey(Reflection.getOrCreateKotlinClass(DontLoseSearchResults.class));
                }
                return Boolean.valueOf(needsActions);
            }
            case 22: {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                // Fires for a PoiAlongRouteChosen event regardless of the state.
                return e instanceof PoiAlongRouteChosen;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                Map<?, ?> changed = (Map<?, ?>) s.changed;
                // Fires whenever ReportingOptionsAvailable appears in changed.
                return changed.containsKey(Reflection.getOrCreateKotlinClass(ReportingOptionsAvailable.class));
            }
            case 24: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                Map<?, ?> current = s.current;
                // True while either place description, expanded or collapsed, is present in
                // current; the collapsed check is made only when the expanded one is absent.
                if (!current.containsKey(Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class))) {
                    return Boolean.valueOf(current.containsKey(Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class)));
                }
                return Boolean.valueOf(true);
            }
            case 25: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                KClass<?> key = Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class);
                // True when the expanded description is absent from current and the collapsed one
                // was just removed. For example, current={} with
                // removed={CollapsedPlaceDescription} gives true. If current holds
                // ExpandedPlaceDescription, the removed map is never read.
                boolean exists = !s.current.containsKey(key);
                if (exists) {
                    exists = s.removed.containsKey(Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class));
                }
                return Boolean.valueOf(exists);
            }
            case 26: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                KClass<?> key = Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class);
                // The mirror of case 25: true when the expanded description was just removed and
                // the collapsed one is absent from current. For example,
                // removed={ExpandedPlaceDescription} with current={CollapsedPlaceDescription}
                // gives false.
                boolean evt = s.removed.containsKey(key);
                if (evt) {
                    evt = !s.current.containsKey(Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class));
                }
                return Boolean.valueOf(evt);
            }
            case 27: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                // Fires when ExpandedPlaceDescription appears in changed, separately from cases 13
                // and 26, which look at added and removed.
                return ((Map<?, ?>) s.changed).containsKey(Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class));
            }
            case 28: {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                // Fires for a UserClickedRemoveFavouriteLocation event; the state is not examined.
                return e instanceof UserClickedRemoveFavouriteLocation;
            }
            default: {
                Intrinsics.checkNotNullParameter(e, "<unused var>");
                Intrinsics.checkNotNullParameter(s, "s");
                // Reached for every caseIndex outside 0 to 28, and fires when
                // VisiblePlacesNeedUpdate was just added.
                return s.added.containsKey(Reflection.getOrCreateKotlinClass(VisiblePlacesNeedUpdate.class));
            }
        }
    }
}
