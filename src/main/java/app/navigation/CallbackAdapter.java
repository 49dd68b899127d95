/*
 * Adapts one three-argument callback shape to several unrelated targets, choosing the action from
 * kind and casting the untyped arguments to what that branch expects. Kind 0 forwards search
 * results to a SearchScreen with an empty query. Kind 1 releases a Semaphore, and kind 2 hands
 * suggestions to a SearchViewModel coroutine. Kind 3 opens a trip from a hint, and every other
 * kind passes the error to a Function1. A kind that does not match its target's type fails with
 * ClassCastException.
 */
package app.navigation;

import app.analytics2.EventFactory;
import app.analytics2.FirebaseEvent;
import app.cache.scope.NcsScope;
import app.lannetra.ScrollMonitoringFragment;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.navigation2.RouteSettings;
import app.search3.SearchViewModel;
import app.search3.SuggestionsCoroutine;
import com.welrira.ubi.belvador.DrivingEventSink;
import com.welrira.ubi.belvador.EventSender;
import com.welrira.ubi.belvador.protocol.UIAction;
import kotlin.coroutines.Continuation;
import debug.DebugLog;
import belvador.ui.BelvaDorViewModel2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Semaphore;

import java.util.List;

/**
 * Three-argument callback whose behaviour is selected by {@code kind}.
 */
public final class CallbackAdapter implements Function3 {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;

        switch (kind) {
            case 0: {
                boolean isLoading = (Boolean) a;
                List suggestions = (List) b;
                boolean completed = (Boolean) c;
                Intrinsics.checkNotNullParameter(suggestions, "suggestions");
                ((SearchScreen) target).onResultsReady(isLoading, suggestions, completed, "");
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) a;
                Unit ignored = (Unit) b;
                Continuation cont = (Continuation) c;
                Semaphore capturedOwner = (Semaphore) target;
                // All three arguments are ignored, so each invocation frees exactly one permit.
                capturedOwner.release();
                return unit;
            }
            case 2: {
                boolean isLoading = (Boolean) a;
                List suggestions = (List) b;
                ((Boolean) c).getClass();
                Intrinsics.checkNotNullParameter(suggestions, "suggestions");
                ReleaseLog releaseLog = ReleaseLogHolder.instance;
                DebugLog.log("SBVM init search suggestion callback 1");
                SearchViewModel viewModel2 = (SearchViewModel) target;
                // The view model itself is passed as the launch scope. The coroutine receives the
                // loading flag and the suggestion list.
                NcsScope.launchInScope(viewModel2, null, new SuggestionsCoroutine(viewModel2, isLoading, suggestions, null), 3);
                return unit;
            }
            case 3: {
                String hintId = (String) a;
                UIAction action = (UIAction) b;
                String tripId = (String) c;
                Intrinsics.checkNotNullParameter(hintId, "hintId");
                Intrinsics.checkNotNullParameter(action, "action");
                // Any other action, or a null trip id, is ignored and still returns Unit.
                if (action == UIAction.OPEN_TRIP && tripId != null) {
                    ScrollMonitoringFragment host = (ScrollMonitoringFragment) target;
                    BelvaDorViewModel2 viewModel = host.getViewModel();
                    int defaultFlag = BelvaDorViewModel2.DEFAULT_FLAG;
                    viewModel.openHintFromTrip(tripId, hintId, false);
                    // The event sink is created lazily on first use, and the event is sent only
                    // after openHintFromTrip has run. The event carries the RouteSettings
                    // currently held in the view model's messageText.
                    DrivingEventSink eventSink = (DrivingEventSink) ((Lazy) host.eventSinkLazy).getValue();
                    FirebaseEvent event = EventFactory.mdsEvent((RouteSettings) host.getViewModel().messageText.get(), "show_trip_from_hint", null);
                    EventSender sender = (EventSender) eventSink;
                    sender.sendEvent(event);
                }
                return unit;
            }
            default: {
                Throwable error = (Throwable) a;
                Continuation cont = (Continuation) c;
                Function1 callback = (Function1) target;
                callback.invoke(error);
                return unit;
            }
        }
    }
}
