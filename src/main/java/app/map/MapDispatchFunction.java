/*
 * Packs many unrelated two-argument functions into one Function2, with the constructor's kind
 * picking the body. The bodies fall into five groups. Koin single definitions build GPS and map
 * session objects from a scope. State-machine guards test a StateEvent or the added, removed,
 * current or changed maps of a StateInfo. Compose lambdas re-render a fixed composable. Serializer
 * lookups resolve kotlinx serializers for parametrized classes, and fold steps combine or print a
 * CoroutineContext. Each case casts both arguments to its own types, so a caller has to pair a
 * kind with matching arguments or a ClassCastException follows.
 */
package app.map;

import android.content.Context;

import animation.AnimatedVisibilityHelper;
import com.welrira.ui.activity.map.mvvm.CollapsedRouteMultiPointPanel;
import com.welrira.ui.activity.map.mvvm.ExpandedRouteMultiPointPanel;
import com.welrira.ui.activity.map.mvvm.GestureStarted;
import com.welrira.ui.activity.map.mvvm.RouteMultiPointPanelExpand;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import org.koin.core.scope.Scope;
import features.FeatureIterator;
import kotlin.jvm.functions.Function2;
import app.poi2.GeoMath;
import app.gps2.GpsAvailabilityMonitor;
import app.gps2.GpsStatusRegistry;
import app.gps2.SyncScheduler;
import location3.LocationSource;
import alternatives.StateInfo;
import app.route5.NavigationController;
import panels.PanelContent;
import org.koin.core.parameter.ParametersHolder;
import app.gps.GpsLostNotifier;
import app.settings.prefs.PackagePreferenceStore;
import kotlin.reflect.KClass;
import app.route.warning.RouteManager;
import kotlin.jvm.internal.Intrinsics;
import scopes.ScopeHelper;
import screens.ScreenContent;
import app.serialization.Serializer;
import app.serialization.ThunkSupplier;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import app.activity.jobs.SharingPointOwner;
import app.state.ActiveState;
import app.state.BundleState;
import app.state.ErrorState;
import app.state.LoadingState;
import app.state.PausedState;
import app.state.ReadyState;
import app.state.ReleaseEvent;
import app.state.ResetEvent;
import app.state.StartEvent;
import app.state.StateEvent;
import alternatives.StateInfo;
import app.state.StoppedState;
import app.state.WaitingState;
import app.core2.SyncManager;
import app.toast.ToastPresenter;
import analytics.EventTracker;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapDispatchFunction implements Function2 {
    /**
     * Set once and never changed. Any value without a case, such as a negative one or one above
     * 28, falls to the default branch, which builds a GpsAvailabilityMonitor.
     */
    public final int kind;

    public MapDispatchFunction(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
        case 28:
            Scope scope = (Scope) obj;
            ParametersHolder parameters = (ParametersHolder) obj2;
            // Both arguments are null-checked even though neither the parameters holder nor, in
            // later guards, the unused argument is read; a null throws before any lookup.
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(parameters, "it");
            // Both dependencies are fetched with no qualifier and no parameters, so the scope must
            // already define GpsAvailabilityMonitor and SyncScheduler.
            return new GpsStatusRegistry((GpsAvailabilityMonitor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GpsAvailabilityMonitor.class), null, null), (SyncScheduler) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncScheduler.class), null, null));
        case 27:
            Scope scope2 = (Scope) obj;
            ParametersHolder parameters2 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(scope2, "$this$single");
            Intrinsics.checkNotNullParameter(parameters2, "it");
            // Nine dependencies are fetched in constructor order. If any of them has no
            // definition, scope.get fails before the controller is created.
            return new MapSessionController((Context) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null), (PackagePreferenceStore) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (RouteManager) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteManager.class), null, null), (NavigationController) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationController.class), null, null), (SyncManager) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncManager.class), null, null), (LocationSource) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSource.class), null, null), (SharingPointOwner) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharingPointOwner.class), null, null), (ToastPresenter) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ToastPresenter.class), null, null), (EventTracker) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
        case 26:
            Scope scope3 = (Scope) obj;
            ParametersHolder parameters3 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(scope3, "$this$single");
            Intrinsics.checkNotNullParameter(parameters3, "it");
            // Needs nothing from the scope; the scope and parameters are only null-checked.
            return new CleanupTask();
        case 25:
            StateEvent event = (StateEvent) obj;
            StateInfo state = (StateInfo) obj2;
            Intrinsics.checkNotNullParameter(event, "<unused var>");
            Intrinsics.checkNotNullParameter(state, "state");
            KClass clazz = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PausedState.class);
            // The event is ignored. The guard is true only when PausedState is a key of the added
            // map.
            return state.added.containsKey(clazz);
        case 24:
            StateEvent event2 = (StateEvent) obj;
            StateInfo state2 = (StateInfo) obj2;
            Intrinsics.checkNotNullParameter(event2, "<unused var>");
            Intrinsics.checkNotNullParameter(state2, "state");
            Map map2 = state2.current;
            // A single current state, or two when one of them is the stopped state
            if (map2.keySet().size() == 1 || map2.keySet().size() == 2 && map2.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StoppedState.class))) {
                // Within that shape, true when LoadingState was added or ActiveState was removed.
                // For example, current {Active, Stopped} with Loading added gives true, while
                // three current states give false whatever was added.
                KClass clazz2 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoadingState.class);
                if (state2.added.containsKey(clazz2)) {
                    return true;
                }
                KClass clazz3 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActiveState.class);
                return state2.removed.containsKey(clazz3);
            }
            return false;
        case 23:
            StateEvent event3 = (StateEvent) obj;
            StateInfo state3 = (StateInfo) obj2;
            Intrinsics.checkNotNullParameter(event3, "<unused var>");
            Intrinsics.checkNotNullParameter(state3, "state");
            KClass clazz7 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WaitingState.class);
            // True only when WaitingState was removed and ActiveState is not current. A removed
            // WaitingState with ActiveState still current gives false.
            if (state3.removed.containsKey(clazz7)) {
                KClass clazz8 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActiveState.class);
                return !state3.current.containsKey(clazz8);
            }
            return false;
        case 22:
            StateEvent event4 = (StateEvent) obj;
            StateInfo state4 = (StateInfo) obj2;
            Intrinsics.checkNotNullParameter(event4, "<unused var>");
            Intrinsics.checkNotNullParameter(state4, "state");
            KClass clazz9 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WaitingState.class);
            Map map3 = state4.current;
            // True when ActiveState is current without WaitingState; if both are current, the
            // answer is false.
            if (map3.containsKey(clazz9)) {
                return false;
            }
            KClass clazz10 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActiveState.class);
            return map3.containsKey(clazz10);
        case 21:
            StateEvent event5 = (StateEvent) obj;
            StateInfo state5 = (StateInfo) obj2;
            Intrinsics.checkNotNullParameter(event5, "<unused var>");
            Intrinsics.checkNotNullParameter(state5, "state");
            KClass clazz11 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BundleState.class);
            // Kinds 21, 20, 19 and 18 share one shape: true only when the named state class is a
            // key of the added map.
            return state5.added.containsKey(clazz11);
        case 20:
            StateEvent event6 = (StateEvent) obj;
            StateInfo state6 = (StateInfo) obj2;
            Intrinsics.checkNotNullParameter(event6, "<unused var>");
            Intrinsics.checkNotNullParameter(state6, "state");
            KClass clazz12 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReadyState.class);
            return state6.added.containsKey(clazz12);
        case 19:
            StateEvent event7 = (StateEvent) obj;
            StateInfo state7 = (StateInfo) obj2;
            Intrinsics.checkNotNullParameter(event7, "<unused var>");
            Intrinsics.checkNotNullParameter(state7, "state");
            KClass clazz13 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WaitingState.class);
            return state7.added.containsKey(clazz13);
        case 18:
            StateEvent event8 = (StateEvent) obj;
            StateInfo state8 = (StateInfo) obj2;
            Intrinsics.checkNotNullParameter(event8, "<unused var>");
            Intrinsics.checkNotNullParameter(state8, "state");
            KClass clazz14 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ErrorState.class);
            return state8.added.containsKey(clazz14);
        case 17:
            StateEvent event9 = (StateEvent) obj;
            StateInfo state9 = (StateInfo) obj2;
            Intrinsics.checkNotNullParameter(event9, "event");
            Intrinsics.checkNotNullParameter(state9, "<unused var>");
            // Never matches, whatever the event.
            return Boolean.FALSE;
        case 16:
            StateEvent event10 = (StateEvent) obj;
            StateInfo state10 = (StateInfo) obj2;
            Intrinsics.checkNotNullParameter(event10, "event");
            Intrinsics.checkNotNullParameter(state10, "<unused var>");
            // Kinds 16, 15 and 14 match on the event's type alone; the state info is null-checked
            // but never read.
            return event10 instanceof StartEvent;
        case 15:
            StateEvent event11 = (StateEvent) obj;
            StateInfo state11 = (StateInfo) obj2;
            Intrinsics.checkNotNullParameter(event11, "event");
            Intrinsics.checkNotNullParameter(state11, "<unused var>");
            return event11 instanceof ReleaseEvent;
        case 14:
            StateEvent event12 = (StateEvent) obj;
            StateInfo state12 = (StateInfo) obj2;
            Intrinsics.checkNotNullParameter(event12, "event");
            Intrinsics.checkNotNullParameter(state12, "<unused var>");
            return event12 instanceof ResetEvent;
        case 13:
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            FeatureIterator.render(ComposeUtils.updateFlags(1), composer);
            return Unit.INSTANCE;
        case 12:
            KClass clazz15 = (KClass) obj;
            List types = (List) obj2;
            Intrinsics.checkNotNullParameter(clazz15, "clazz");
            Intrinsics.checkNotNullParameter(types, "types");
            // Type-argument serializers come from an empty serializers module, so nothing
            // registered in a custom module takes part in the lookup.
            List resolved = kotlinx.serialization.SerializersKt.serializersForParameters(kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule(), types, true);
            Intrinsics.checkNotNull(resolved);
            // The result is wrapped as nullable. If no parametrized serializer is found, the
            // branch returns null rather than throwing.
            kotlinx.serialization.KSerializer serializer = kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(clazz15, resolved, new ThunkSupplier(types, 1));
            return serializer != null ? kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer) : null;
        case 11:
            KClass clazz16 = (KClass) obj;
            List types2 = (List) obj2;
            Intrinsics.checkNotNullParameter(clazz16, "clazz");
            Intrinsics.checkNotNullParameter(types2, "types");
            List resolved2 = kotlinx.serialization.SerializersKt.serializersForParameters(kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule(), types2, true);
            Intrinsics.checkNotNull(resolved2);
            // Same lookup as kind 12, but with supplier index 0 and without the nullable wrapper.
            return kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(clazz16, resolved2, new ThunkSupplier(types2, 0));
        case 10:
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).getClass();
            ScopeHelper.render(ComposeUtils.updateFlags(1), composer2);
            return Unit.INSTANCE;
        case 9:
            Composer composer3 = (Composer) obj;
            ((Integer) obj2).getClass();
            PanelContent.render(ComposeUtils.updateFlags(1), composer3);
            return Unit.INSTANCE;
        case 8:
            Composer composer4 = (Composer) obj;
            ((Integer) obj2).getClass();
            GeoMath.render(ComposeUtils.updateFlags(1), composer4);
            return Unit.INSTANCE;
        case 7:
            Composer composer5 = (Composer) obj;
            ((Integer) obj2).getClass();
            ViewUtils.showPlaceholder(ComposeUtils.updateFlags(1), composer5);
            return Unit.INSTANCE;
        case 6:
            Composer composer6 = (Composer) obj;
            ((Integer) obj2).getClass();
            ViewUtils.showPreview(ComposeUtils.updateFlags(1), composer6);
            return Unit.INSTANCE;
        case 5:
            Composer composer7 = (Composer) obj;
            ((Integer) obj2).getClass();
            ViewUtils.showContent(ComposeUtils.updateFlags(1), composer7);
            return Unit.INSTANCE;
        case 4:
            Composer composer8 = (Composer) obj;
            ((Integer) obj2).getClass();
            ScreenContent.render(ComposeUtils.updateFlags(1), composer8);
            return Unit.INSTANCE;
        case 3:
            CoroutineContext acc = (CoroutineContext) obj;
            CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
            Intrinsics.checkNotNullParameter(acc, "acc");
            Intrinsics.checkNotNullParameter(element3, "element");
            // Fold step for adding contexts. It removes any element with the new element's key
            // from the accumulator so the new one replaces it, then keeps a
            // ContinuationInterceptor outermost. For example, acc = [Job, Dispatcher] with element
            // Name becomes CombinedContext(CombinedContext(Job, Name), Dispatcher).
            CoroutineContext minusKey = acc.minusKey(element3.getKey());
            CoroutineContext helper = EmptyCoroutineContext.INSTANCE;
            // The new element replaced everything already there, so it stands alone.
            if (minusKey == helper) {
                return element3;
            }
            ContinuationInterceptor.Key key2 = ContinuationInterceptor.Key;
            ContinuationInterceptor element4 = (ContinuationInterceptor) minusKey.get(key2);
            if (element4 == null) {
                // With no interceptor left, the element is simply appended.
                return new CombinedContext(minusKey, element3);
            }
            CoroutineContext minusKey2 = minusKey.minusKey(key2);
            // If only the interceptor remained besides the new element, the result is element then
            // interceptor; otherwise the rest, the element, then the interceptor.
            return minusKey2 == helper ? new CombinedContext(element3, element4) : new CombinedContext(new CombinedContext(minusKey2, element3), element4);
        case 2:
            String acc2 = (String) obj;
            CoroutineContext.Element element5 = (CoroutineContext.Element) obj2;
            Intrinsics.checkNotNullParameter(acc2, "acc");
            Intrinsics.checkNotNullParameter(element5, "element");
            // Fold step for a context's text form. Elements are joined with a comma and space:
            // starting empty, A gives A, and then B gives A, B.
            return acc2.length() == 0 ? element5.toString() : acc2 + ", " + element5;
        case 1:
            MapEvent event13 = (MapEvent) obj;
            StateInfo state13 = (StateInfo) obj2;
            Intrinsics.checkNotNullParameter(event13, "e");
            Intrinsics.checkNotNullParameter(state13, "s");
            // True for a panel-expand event, or when the expanded or collapsed multi-point panel
            // state appears in the changed map. The changed field is cast to Map, so it must hold
            // one.
            if (event13 instanceof RouteMultiPointPanelExpand) {
                return true;
            }
            KClass clazz18 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedRouteMultiPointPanel.class);
            Object changed = state13.changed;
            if (((Map) changed).containsKey(clazz18)) {
                return true;
            }
            KClass clazz19 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollapsedRouteMultiPointPanel.class);
            return ((Map) changed).containsKey(clazz19);
        case 0:
            MapEvent e = (MapEvent) obj;
            StateInfo s = (StateInfo) obj2;
            Intrinsics.checkNotNullParameter(e, "e");
            Intrinsics.checkNotNullParameter(s, "<unused var>");
            // True only for a gesture-start event; the state info is never read.
            return e instanceof GestureStarted;
        default:
            Scope scope4 = (Scope) obj;
            ParametersHolder parameters4 = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(scope4, "$this$single");
            Intrinsics.checkNotNullParameter(parameters4, "it");
            // Default definition, reached by any kind not listed above. It builds the GPS
            // availability monitor from Context, GpsLostNotifier and Cleanable in the scope.
            return new GpsAvailabilityMonitor((Context) scope4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null), (GpsLostNotifier) scope4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GpsLostNotifier.class), null, null), (Cleanable) scope4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Cleanable.class), null, null));
        }
    }

    // The first argument is ignored; only the kind is kept.
    public MapDispatchFunction(int i, int kind) {
        this.kind = kind;
    }
}
