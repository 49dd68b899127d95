/*
 * Acts as a family of predicates over a map event and a StateInfo, with classId choosing the
 * predicate and invoke returning the answer as a Boolean. Most variants test only the event's
 * runtime type and ignore the state. The rest test only the state, checking whether the added or
 * changed map of StateInfo holds a given state class as a key. classId is fixed at construction,
 * so one instance always answers the same question. Ids outside 0 to 28 all fall to the default
 * variant.
 */
package app.map;

import alternatives.StateInfo;
import com.welrira.ui.activity.map.mvvm.ChangeRouteSettingsClicked;
import com.welrira.ui.activity.map.mvvm.ChooseGroupForFavouriteClicked;
import com.welrira.ui.activity.map.mvvm.CopyRouteClicked;
import com.welrira.ui.activity.map.mvvm.DeleteRouteClicked;
import com.welrira.ui.activity.map.mvvm.DestroyedActivity;
import com.welrira.ui.activity.map.mvvm.EditStoredRouteSelected;
import com.welrira.ui.activity.map.mvvm.MapActivityNewIntent;
import com.welrira.ui.activity.map.mvvm.MapActivityResumed;
import com.welrira.ui.activity.map.mvvm.NearbyParkingSearchFlow;
import com.welrira.ui.activity.map.mvvm.NeedSearchBarClearOnBackPressed;
import com.welrira.ui.activity.map.mvvm.NewTappedNotMarkedPoiOrUserPoint;
import com.welrira.ui.activity.map.mvvm.ParkingPaymentView;
import com.welrira.ui.activity.map.mvvm.RecommendationScreenVisible;
import com.welrira.ui.activity.map.mvvm.RemoveFavouriteFromGroupClicked;
import com.welrira.ui.activity.map.mvvm.RenameRouteClicked;
import com.welrira.ui.activity.map.mvvm.RestoreStateWhenMapCreated;
import com.welrira.ui.activity.map.mvvm.RouteClicked;
import com.welrira.ui.activity.map.mvvm.SearchResultsChanged;
import com.welrira.ui.activity.map.mvvm.SelectedVoiceMatch;
import com.welrira.ui.activity.map.mvvm.SelectedVoiceQuery;
import com.welrira.ui.activity.map.mvvm.StartAddFavouriteFlow;
import com.welrira.ui.activity.map.mvvm.UiFlowMoveToRequired;
import com.welrira.ui.activity.map.mvvm.UiFlowPopRequired;
import com.welrira.ui.activity.map.mvvm.UserAcceptedInfoDialog;
import com.welrira.ui.activity.map.mvvm.UserChoseRequireVoiceSearch;
import com.welrira.ui.activity.map.mvvm.UserChoseRouteEndAction;
import com.welrira.ui.activity.map.mvvm.UserClickedRemoveSelectedPointAsPoi;
import com.welrira.ui.activity.map.mvvm.UserClickedSelectedPointAsPoi;
import com.welrira.ui.activity.map.mvvm.UserTappedWarningInfo;
import com.welrira.ui.activity.map.mvvm.VisualWarningsDataChanged;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class EventMatcher implements Function2 {
    /**
     * Selects the case in invoke. Cases 0 to 28 are distinct, and any other value, negative ones
     * included, selects the UserAcceptedInfoDialog check.
     */
    public final int classId;

    public EventMatcher(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int id = this.classId;
        final MapEvent mapEvent = (MapEvent) obj;
        final StateInfo stateInfo = (StateInfo) obj2;
        switch (id) {
            // Cases 2, 15, 21, 23, 24 and 27 are state tests. Case 0, case 1, cases 3 to 14, cases
            // 16 to 20, cases 22, 25, 26 and 28, and the default are event-type tests.
            case 0:
                // checkNotNullParameter throws when its argument is null, and the string is only
                // the parameter name used in that failure. Every case checks both arguments, so a
                // null event fails even in a state-only variant.
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                // instanceof also matches subclasses. Any other event type gives false without
                // looking at the state.
                return Boolean.valueOf(mapEvent instanceof EditStoredRouteSelected);
            case 1:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof UserClickedSelectedPointAsPoi);
            case 2:
                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "s");
                // The event plays no part here. The key is a KClass from getOrCreateKotlinClass,
                // and such objects compare equal for the same Java class. The test is true only
                // when UiFlowPopRequired is a key of the added map; presence in other maps of
                // StateInfo does not count.
                return Boolean.valueOf(stateInfo.added.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UiFlowPopRequired.class)));
            case 3:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof MapActivityNewIntent);
            case 4:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof RemoveFavouriteFromGroupClicked);
            case 5:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof ChooseGroupForFavouriteClicked);
            case 6:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof ChangeRouteSettingsClicked);
            case 7:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof UserClickedRemoveSelectedPointAsPoi);
            case 8:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof SelectedVoiceQuery);
            case 9:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof MapActivityResumed);
            case 10:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof SelectedVoiceMatch);
            case 11:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof DestroyedActivity);
            case 12:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof VisualWarningsDataChanged);
            case 13:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof NewTappedNotMarkedPoiOrUserPoint);
            case 14:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof SearchResultsChanged);
            case 15:
                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "s");
                // Same added-map test as case 2, for UiFlowMoveToRequired.
                return Boolean.valueOf(stateInfo.added.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UiFlowMoveToRequired.class)));
            case 16:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof RouteClicked);
            case 17:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof CopyRouteClicked);
            case 18:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof RenameRouteClicked);
            case 19:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof DeleteRouteClicked);
            case 20:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof StartAddFavouriteFlow);
            case 21:
                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "s");
                // Unlike cases 2, 15 and 23, this variant looks in the changed map. It is true
                // when ParkingPaymentView is a key there, whatever the event.
                return Boolean.valueOf(((Map) stateInfo.changed).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParkingPaymentView.class)));
            case 22:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof RestoreStateWhenMapCreated);
            case 23:
                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "s");
                // Added-map test for NeedSearchBarClearOnBackPressed, like cases 2 and 15.
                return Boolean.valueOf(stateInfo.added.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NeedSearchBarClearOnBackPressed.class)));
            case 24:
                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "s");
                // Changed-map test for NearbyParkingSearchFlow, like case 21.
                return Boolean.valueOf(((Map) stateInfo.changed).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NearbyParkingSearchFlow.class)));
            case 25:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof UserTappedWarningInfo);
            case 26:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof UserChoseRouteEndAction);
            case 27:
                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "s");
                // Changed-map test for RecommendationScreenVisible, the last state variant along
                // with cases 21 and 24.
                return Boolean.valueOf(((Map) stateInfo.changed).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecommendationScreenVisible.class)));
            case 28:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof UserChoseRequireVoiceSearch);
            default:
                Intrinsics.checkNotNullParameter(mapEvent, "e");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                // Catches every other classId, e.g. 29 or -1 both test for UserAcceptedInfoDialog.
                return Boolean.valueOf(mapEvent instanceof UserAcceptedInfoDialog);
        }
    }
}
