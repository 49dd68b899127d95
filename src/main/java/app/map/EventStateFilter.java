/*
 * Predicate over a map event and a state snapshot, used as a two-argument Kotlin function that
 * returns a boxed Boolean. The kind set at construction picks one test: some cases look only at
 * the event's runtime class, others only at whether a given state class is a key in the snapshot's
 * states, added or removed map. Each case null-checks both arguments first, so a null event or
 * snapshot throws NullPointerException even when the test ignores it. Keys are looked up as Kotlin
 * KClass objects, so the maps must be keyed by KClass rather than by java Class for any lookup to
 * succeed.
 */
package app.map;

import alternatives.StateInfo;
import com.welrira.ui.activity.map.mvvm.AlternativesSettingsVisible;
import com.welrira.ui.activity.map.mvvm.ConfigurationChanged;
import com.welrira.ui.activity.map.mvvm.CreateOrEditFavoriteGroupDialogVisible;
import com.welrira.ui.activity.map.mvvm.DayNightMenu;
import com.welrira.ui.activity.map.mvvm.DetailingForPlanner;
import com.welrira.ui.activity.map.mvvm.EditRouteAndNavigate;
import com.welrira.ui.activity.map.mvvm.InitiatedListenerNewNavigationStartData;
import com.welrira.ui.activity.map.mvvm.MapActivityCreated;
import com.welrira.ui.activity.map.mvvm.MapSystemActionHandledException;
import com.welrira.ui.activity.map.mvvm.MapWindowFocusChanged;
import com.welrira.ui.activity.map.mvvm.NavMenu;
import com.welrira.ui.activity.map.mvvm.NeedRedrawRoute;
import com.welrira.ui.activity.map.mvvm.NetworkAvailabilityChanged;
import com.welrira.ui.activity.map.mvvm.OngoingNavigationInfoVisible;
import com.welrira.ui.activity.map.mvvm.PoiAlongRouteFlow;
import com.welrira.ui.activity.map.mvvm.RouteEnd;
import com.welrira.ui.activity.map.mvvm.RouteLoadingInfoVisible;
import com.welrira.ui.activity.map.mvvm.RouteTracking;
import com.welrira.ui.activity.map.mvvm.SearchAlongRouteFlow;
import com.welrira.ui.activity.map.mvvm.SearchBarInFullscreenChanged;
import com.welrira.ui.activity.map.mvvm.SearchFailed;
import com.welrira.ui.activity.map.mvvm.SearchResultFailedDueToAuthError;
import com.welrira.ui.activity.map.mvvm.SearchResultsChanged;
import com.welrira.ui.activity.map.mvvm.SelectedPOIAddToNavigate;
import com.welrira.ui.activity.map.mvvm.StartingAlternativesVisible;
import com.welrira.ui.activity.map.mvvm.SubmittedSearch;
import com.welrira.ui.activity.map.mvvm.Tracking2D;
import com.welrira.ui.activity.map.mvvm.Tracking3D;
import com.welrira.ui.activity.map.mvvm.TruckRouteModeChanged;
import com.welrira.ui.activity.map.mvvm.UserWantedSendWarningReport;
import com.welrira.ui.activity.map.mvvm.WindowInsetsConsumed;
import com.welrira.ui.activity.map.mvvm.ZoomButtonsIdle;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds nothing but kind, so a single instance per kind can be reused for any number of calls.
 */
public final class EventStateFilter implements Function2 {
    public final int kind;

    /**
     * Values 0 to 28 pick a named case; any other value, including a negative one, falls through
     * to the default tracking test.
     */
    public EventStateFilter(int kind) {
        this.kind = kind;
    }

    // Each kind is a predicate either on the event's type or on whether a state
    // class is present in one of the state maps.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so arguments of other types throw ClassCastException
        // whatever the kind.
        MapEvent event = (MapEvent) obj;
        StateInfo state = (StateInfo) obj2;
        // Each branch returns a Java boolean that is autoboxed to Boolean, because invoke is
        // declared to return Object.
        switch (this.kind) {
            // Kind 0 matches TruckRouteModeChanged and, because instanceof is used, any subclass
            // of it; the state is checked for null but otherwise ignored.
            case 0:
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof TruckRouteModeChanged;
            case 1:
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof InitiatedListenerNewNavigationStartData;
            // Kind 2 ignores the event and is true whenever RouteLoadingInfoVisible is a key of
            // states.
            case 2:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return ((Map) state.states).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteLoadingInfoVisible.class));
            // Kinds 3 and 4 test the same class against two different maps, added here and removed
            // in kind 4; neither of them consults states.
            case 3:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return state.added.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CreateOrEditFavoriteGroupDialogVisible.class));
            // A class listed in both added and removed makes kind 3 and kind 4 true for the same
            // snapshot.
            case 4:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return state.removed.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CreateOrEditFavoriteGroupDialogVisible.class));
            // Kinds 5, 6 and 7 are event-only tests; MapSystemActionHandledException is matched
            // here as an event subtype, never thrown or caught.
            case 5:
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof MapSystemActionHandledException;
            case 6:
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof ConfigurationChanged;
            case 7:
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof WindowInsetsConsumed;
            // Kind 8 is true while StartingAlternativesVisible is a key of states, whatever the
            // event.
            case 8:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return ((Map) state.states).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class));
            case 9:
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof SelectedPOIAddToNavigate;
            // Kinds 10 and 11 each check states for one class, independently of the event.
            case 10:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return ((Map) state.states).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiAlongRouteFlow.class));
            case 11:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return ((Map) state.states).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailingForPlanner.class));
            case 12:
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof EditRouteAndNavigate;
            case 13:
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof SearchBarInFullscreenChanged;
            case 14:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return ((Map) state.states).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlternativesSettingsVisible.class));
            case 15:
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof MapWindowFocusChanged;
            // Kind 16 checks only added, so NeedRedrawRoute present in states but absent from
            // added gives false.
            case 16:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return state.added.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NeedRedrawRoute.class));
            case 17:
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof UserWantedSendWarningReport;
            // Kinds 18 and 20 form the same added and removed pair for NavMenu that kinds 3 and 4
            // form for CreateOrEditFavoriteGroupDialogVisible.
            case 18:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return state.added.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavMenu.class));
            case 19:
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof NetworkAvailabilityChanged;
            case 20:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return state.removed.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavMenu.class));
            // Kinds 21, 23, 24, 26 and 28 are further single-class lookups in states and never
            // look at the event.
            case 21:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return ((Map) state.states).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DayNightMenu.class));
            case 22:
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof MapActivityCreated;
            case 23:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return ((Map) state.states).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class));
            case 24:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return ((Map) state.states).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteEnd.class));
            case 25:
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof SubmittedSearch;
            case 26:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return ((Map) state.states).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class));
            // Kind 27 accepts any of three event types; the or-chain stops at the first match, and
            // the order of the checks does not change the result.
            case 27:
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof SearchResultsChanged || event instanceof SearchResultFailedDueToAuthError
                        || event instanceof SearchFailed;
            case 28:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return ((Map) state.states).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ZoomButtonsIdle.class));
            // Every kind not listed above lands here: true when any of RouteTracking, Tracking2D
            // or Tracking3D is a key of states. Example: kind 99 with states holding only
            // Tracking3D misses on the first two lookups and returns true on the third.
            default: {
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                KClass key = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracking.class);
                // states is read once into a local and cast to Map for each of the up to three
                // lookups.
                Object states = state.states;
                return ((Map) states).containsKey(key) || ((Map) states).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking2D.class))
                        || ((Map) states).containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking3D.class));
            }
        }
    }
}
