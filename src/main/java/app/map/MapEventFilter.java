/*
 * Holds many small two-argument rules over a MapEvent and a StateInfo, one picked by an integer
 * variant fixed at construction. Most return a Boolean, either testing the event's runtime type or
 * testing whether a state class is a key in the added, changed, removed or current map of
 * StateInfo. Variants 15, 20, 22 and 27 look up the MapActivityState in the current map and act
 * through its activity, returning Unit. Every branch null-checks both arguments, even one it then
 * ignores.
 */
package app.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.dashboard.ui.AppUtils;
import app.hints.SliderMenuHelper;
import app.support.ParcelableChunk;
import app.activity.jobs.FavoriteLocationJobHandler;
import alternatives.StateInfo;
import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.AddToFavoriteContextMenuOptionSelected;
import com.welrira.ui.activity.map.mvvm.AskUserToTurnOnAndAllowLocalizing;
import com.welrira.ui.activity.map.mvvm.AvgSpeedMeasurementActive;
import com.welrira.ui.activity.map.mvvm.BubbleMenuMapRepairConfirmationDialog;
import com.welrira.ui.activity.map.mvvm.CBMapRepairReportConfirmationDialog;
import com.welrira.ui.activity.map.mvvm.CBReportConfirmationDialog;
import com.welrira.ui.activity.map.mvvm.CbRecordVoiceNote;
import com.welrira.ui.activity.map.mvvm.CbVoiceNoteAdded;
import com.welrira.ui.activity.map.mvvm.ChangeOfSelectedPlaceNeeded;
import com.welrira.ui.activity.map.mvvm.CreatedMap;
import com.welrira.ui.activity.map.mvvm.InitialCameraView;
import com.welrira.ui.activity.map.mvvm.InitialSingleRouteReceived;
import com.welrira.ui.activity.map.mvvm.LeavingMap;
import com.welrira.ui.activity.map.mvvm.MapActivityState;
import com.welrira.ui.activity.map.mvvm.MapBrowsing;
import com.welrira.ui.activity.map.mvvm.NavigationStartDataState;
import com.welrira.ui.activity.map.mvvm.PlaceDescriptionNeedRefresh;
import com.welrira.ui.activity.map.mvvm.RemoveSelectedPointFromRoute;
import com.welrira.ui.activity.map.mvvm.RestoreMode;
import com.welrira.ui.activity.map.mvvm.TrackingButtonClicked;
import com.welrira.ui.activity.map.mvvm.TripPlannerFromMap;
import com.welrira.ui.activity.map.mvvm.UsedClickedAddSelectedPointAsShortcut;
import com.welrira.ui.activity.map.mvvm.UserCanceledInfoDialog;
import com.welrira.ui.activity.map.mvvm.UserClickedSendArrivalTime;
import com.welrira.ui.activity.map.mvvm.UserClickedShareSelectedPoint;
import com.welrira.ui.activity.map.mvvm.UserLocationAvailable;
import com.welrira.ui.activity.map.mvvm.UserOpenedMenu;
import com.welrira.ui.activity.map.mvvm.WarningPending;
import com.welrira.ui.activity.misc.CreateShortcutActivity;

import java.util.Map;

// Each variant is either a condition on (event, state) or an action run for a matching event.
public final class MapEventFilter implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 28 each have their own case; any other value, negative ones included, falls to
     * the default, which tests the changed map for NavigationStartDataState.
     */
    public final int variant;

    public MapEventFilter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starting answer for the compound tests in variants 9 and 14, which set it to false when
        // their conditions fail.
        boolean result = true;
        // Returned by the action variants, whose callers get no Boolean.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both casts run before any null check, so an argument of the wrong type throws
        // ClassCastException whatever the variant.
        MapEvent mapEvent = (MapEvent) obj;
        StateInfo stateInfo = (StateInfo) obj2;

        switch (this.variant) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                // Variants 0 to 7 share this shape: the Java class is turned into its KClass,
                // which serves as the key, and only its presence is tested; the stored value is
                // never read.
                kotlin.reflect.KClass initialRouteKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialSingleRouteReceived.class);
                return stateInfo.added.containsKey(initialRouteKey);
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass createdMapKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CreatedMap.class);
                return stateInfo.added.containsKey(createdMapKey);
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass userLocationKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserLocationAvailable.class);
                // Variant 2 is the first of several that test the changed map instead of added.
                // That map is cast to java.util.Map before containsKey.
                return ((Map) stateInfo.changed).containsKey(userLocationKey);
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass cameraViewKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialCameraView.class);
                return stateInfo.added.containsKey(cameraViewKey);
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass restoreModeKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RestoreMode.class);
                return stateInfo.added.containsKey(restoreModeKey);
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass placeRefreshKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceDescriptionNeedRefresh.class);
                return stateInfo.added.containsKey(placeRefreshKey);
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass selectedPlaceKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChangeOfSelectedPlaceNeeded.class);
                return stateInfo.added.containsKey(selectedPlaceKey);
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass leavingMapKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LeavingMap.class);
                return stateInfo.added.containsKey(leavingMapKey);
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "e");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                // Event-type rules like this one ignore the state, and because they use
                // instanceof, subclasses of the named event also match.
                return Boolean.valueOf(mapEvent instanceof UsedClickedAddSelectedPointAsShortcut);
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "e");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                // True only for a TrackingButtonClicked while AskUserToTurnOnAndAllowLocalizing is
                // a key of current. For example, that click with the state absent gives false, and
                // any other event gives false without the state being consulted.
                if ((mapEvent instanceof TrackingButtonClicked)) {
                    kotlin.reflect.KClass localizingKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AskUserToTurnOnAndAllowLocalizing.class);
                    if (!stateInfo.current.containsKey(localizingKey)) {
                        result = false;
                    }
                    return Boolean.valueOf(result);
                }
                result = false;
                return Boolean.valueOf(result);
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass warningPendingKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningPending.class);
                return ((Map) stateInfo.changed).containsKey(warningPendingKey);
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass avgSpeedKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AvgSpeedMeasurementActive.class);
                return ((Map) stateInfo.changed).containsKey(avgSpeedKey);
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass tripPlannerKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripPlannerFromMap.class);
                // Tests the removed map, so this matches when TripPlannerFromMap is listed as
                // removed, not when it is present.
                return stateInfo.removed.containsKey(tripPlannerKey);
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass mapBrowsingKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapBrowsing.class);
                return ((Map) stateInfo.changed).containsKey(mapBrowsingKey);
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass voiceNoteAddedKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CbVoiceNoteAdded.class);
                // Passes when CbVoiceNoteAdded is in changed or, failing that, CbRecordVoiceNote
                // is in removed. result stays true unless both lookups miss.
                if (!((Map) stateInfo.changed).containsKey(voiceNoteAddedKey)) {
                    kotlin.reflect.KClass recordVoiceNoteKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CbRecordVoiceNote.class);
                    if (!stateInfo.removed.containsKey(recordVoiceNoteKey)) {
                        result = false;
                    }
                }
                return Boolean.valueOf(result);
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "event");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                kotlin.reflect.KClass shortcutStateKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapActivityState.class);
                // getByKClass fetches the MapActivityState from current; when none is found,
                // activity stays null.
                MapActivityState shortcutState = (MapActivityState) AppUtils.getByKClass(stateInfo.current, shortcutStateKey);
                Activity activity = null;
                if (shortcutState != null) {
                    activity = shortcutState.activity;
                }
                // The event is cast without a type check, so this action expects a
                // UsedClickedAddSelectedPointAsShortcut, the type variant 8 tests for; other
                // events throw ClassCastException.
                UsedClickedAddSelectedPointAsShortcut clickedAddSelectedPointAsShortcut = (UsedClickedAddSelectedPointAsShortcut) mapEvent;
                int[] shortcutIcons = CreateShortcutActivity.shortcutIconIds;
                Intent intent = new Intent(activity, CreateShortcutActivity.class);
                // The selected point's location travels to CreateShortcutActivity under the key
                // extra.destination, wrapped by ParcelableChunk.wrap.
                intent.putExtra("extra.destination", ParcelableChunk.wrap(clickedAddSelectedPointAsShortcut.getLocation()));
                activity.startActivity(intent);
                return unit;
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass repairDialogKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BubbleMenuMapRepairConfirmationDialog.class);
                return Boolean.valueOf(((Map) stateInfo.changed).containsKey(repairDialogKey));
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass reportDialogKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CBReportConfirmationDialog.class);
                // Variants 10, 11, 13, 16, 17, 19 and the default all test changed. Variant 16
                // boxes its answer with Boolean.valueOf, while the others rely on autoboxing,
                // which gives the same value.
                return ((Map) stateInfo.changed).containsKey(reportDialogKey);
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "e");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof UserClickedShareSelectedPoint);
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass mapRepairReportKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CBMapRepairReportConfirmationDialog.class);
                return ((Map) stateInfo.changed).containsKey(mapRepairReportKey);
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "event");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                kotlin.reflect.KClass shareStateKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapActivityState.class);
                MapActivityState mapActivityState = (MapActivityState) AppUtils.getByKClass(stateInfo.current, shareStateKey);
                // Sharing is skipped without error when there is no MapActivityState or its
                // activity is null.
                if (!(mapActivityState == null || mapActivityState.activity == null)) {
                    // The event is cast to UserClickedShareSelectedPoint without a check, the type
                    // variant 18 tests for; an event of another type throws ClassCastException.
                    new FavoriteLocationJobHandler(mapActivityState.activity).share(((UserClickedShareSelectedPoint) mapEvent).getLocation(), false);
                }
                return unit;
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "e");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof UserClickedSendArrivalTime);
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "event");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                kotlin.reflect.KClass arrivalStateKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapActivityState.class);
                MapActivityState mapActivityState2 = (MapActivityState) AppUtils.getByKClass(stateInfo.current, arrivalStateKey);
                Context context;
                // The activity serves as the Context that launches the chooser; with no state or
                // no activity, nothing is sent.
                if (!(mapActivityState2 == null || (context = mapActivityState2.activity) == null)) {
                    // Builds an ACTION_SEND intent with the event's arrival time as EXTRA_TEXT and
                    // MIME type text/plain, then shows it through a system chooser with a null
                    // title so the user picks the receiving app.
                    Intent shareIntent = new Intent("android.intent.action.SEND").putExtra("android.intent.extra.TEXT", ((UserClickedSendArrivalTime) mapEvent).getArrivalTime());
                    Intent typedIntent = shareIntent.setType("text/plain");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typedIntent, "setType(...)");
                    context.startActivity(Intent.createChooser(typedIntent, null));
                }
                return unit;
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "e");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof RemoveSelectedPointFromRoute);
            case 24:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "e");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof AddToFavoriteContextMenuOptionSelected);
            case 25:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "e");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof UserOpenedMenu);
            case 26:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "e");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                // Matches nothing: after the null checks it returns false without reading either
                // argument.
                return Boolean.valueOf(false);
            case 27:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                kotlin.reflect.KClass menuStateKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapActivityState.class);
                MapActivityState mapActivityState3 = (MapActivityState) AppUtils.getByKClass(stateInfo.current, menuStateKey);
                MapActivity menuActivity;
                // Opens the slider menu of the MapActivity found in current; with no state or no
                // activity nothing happens. If sliderMenu was never set, Kotlin's
                // uninitialized-property exception is thrown instead.
                if (!(mapActivityState3 == null || (menuActivity = mapActivityState3.activity) == null)) {
                    SliderMenuHelper sliderMenu = menuActivity.sliderMenu;
                    if (sliderMenu == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sliderMenu");
                    } else {
                        sliderMenu.open();
                    }
                }
                return unit;
            case 28:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "e");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                return Boolean.valueOf(mapEvent instanceof UserCanceledInfoDialog);
            // Reached by every variant outside 0 to 28.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass navigationStartKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationStartDataState.class);
                return ((Map) stateInfo.changed).containsKey(navigationStartKey);
        }
    }
}
