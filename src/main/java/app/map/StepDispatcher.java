package app.map;

import android.app.Activity;
import android.content.Context;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import app.flow.Step2;
import app.route.ActiveRoute;
import app.route.guidance.ResultPanelHolder;
import app.route.multipoint.ListBinder;
import app.util4.AppHelpers;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.navigation.MapOverlayView;
import app.search.view.SearchResultsEmptyView;
import app.support.DateFormatter;
import app.ui.binding.SearchTextView;
import app.compose.SwitchCallback;
import listeners.ListenerSet;
import display.DisplayValue;
import debug.DebugLog;
import screen.ScreenState;
import text.StringUtils;

public final class StepDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have explicit cases, and every other value,
     * negatives included, falls to the Instant check.
     */
    public final int kind;

    public StepDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches that only have side effects return this Unit, so every branch yields an Object.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 9, 22, 26, 27 and 28 share one pattern: each null-checks the Context and
            // returns a new object built from it.
            case 0:
                Context context = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                return new MapBottomPanel(context);
            case 1:
                // Kinds 1 through 8 behave the same: each null-checks the Step2 receiver, calls
                // runStartProcedure and returns Unit.
                Step2 Step = (Step2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Step, "$this$Step");
                Step.runStartProcedure();
                return unit;
            case 2:
                Step2 Step2 = (Step2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Step2, "$this$Step");
                Step2.runStartProcedure();
                return unit;
            case 3:
                Step2 Step3 = (Step2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Step3, "$this$Step");
                Step3.runStartProcedure();
                return unit;
            case 4:
                Step2 Step4 = (Step2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Step4, "$this$Step");
                Step4.runStartProcedure();
                return unit;
            case 5:
                Step2 Step5 = (Step2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Step5, "$this$Step");
                Step5.runStartProcedure();
                return unit;
            case 6:
                Step2 Step6 = (Step2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Step6, "$this$Step");
                Step6.runStartProcedure();
                return unit;
            case 7:
                Step2 Step7 = (Step2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Step7, "$this$Step");
                Step7.runStartProcedure();
                return unit;
            case 8:
                Step2 Step8 = (Step2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Step8, "$this$Step");
                Step8.runStartProcedure();
                return unit;
            case 9:
                Context context2 = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                return new ListBinder(context2);
            case 10:
                // A null route fails the check before describeTypeMismatch is called. Otherwise
                // the result is that method's text with a fixed prefix.
                ActiveRoute route = (ActiveRoute) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "it");
                return StringUtils.concat("lA: ", AppHelpers.describeTypeMismatch(route));
            case 11:
                // The field is read twice, once for the phase name and once for the message. A
                // null state or phase concatenates as "null", so phase null with message "x" logs
                // "NSD i startPhase set to: null, with message: x".
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "it");
                ReleaseLog releaseLog = ReleaseLogHolder.instance;
                NavigationStartPhaseState state = (NavigationStartPhaseState) field.get();
                String n = null;
                String phaseName = state != null && state.phase != null ? state.phase.name() : null;
                NavigationStartPhaseState state2 = (NavigationStartPhaseState) field.get();
                if (state2 != null) {
                    n = state2.message;
                }
                DebugLog.log("NSD i startPhase set to: " + phaseName + ", with message: " + n);
                return unit;
            case 12:
                // Kinds 12 to 15 each null-check the listener set and call one notify method:
                // changed, started, stopped or cleared in that order.
                ListenerSet listeners = (ListenerSet) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listeners, "$this$notifyListeners");
                listeners.notifyChanged();
                return unit;
            case 13:
                ListenerSet listeners2 = (ListenerSet) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listeners2, "$this$notifyListeners");
                listeners2.notifyStarted();
                return unit;
            case 14:
                ListenerSet listeners3 = (ListenerSet) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listeners3, "$this$notifyListeners");
                listeners3.notifyStopped();
                return unit;
            case 15:
                ListenerSet listeners4 = (ListenerSet) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listeners4, "$this$notifyListeners");
                listeners4.notifyCleared();
                return unit;
            // Unlike kinds 12 to 15 there is no explicit null check, so a null argument fails with
            // NullPointerException at the call.
            case 16:
                ((ListenerSet) obj).notifyReset();
                return unit;
            case 17:
                // Kinds 17 and 19 return the second element of the inner pair in the outer pair's
                // second slot, and kinds 18 and 20 return its first. For Pair(a, Pair(x, y)), kind
                // 17 gives y and kind 18 gives x. A non-pair in the second slot, or a
                // non-Comparable element, throws ClassCastException.
                kotlin.Pair pair = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "it");
                return (Comparable) ((kotlin.Pair) pair.getSecond()).getSecond();
            case 18:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair2, "it");
                return (Comparable) ((kotlin.Pair) pair2.getSecond()).getFirst();
            case 19:
                kotlin.Pair pair3 = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair3, "it");
                return (Comparable) ((kotlin.Pair) pair3.getSecond()).getSecond();
            case 20:
                kotlin.Pair pair4 = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair4, "it");
                return (Comparable) ((kotlin.Pair) pair4.getSecond()).getFirst();
            case 21:
                // Returns the argument as given, with no null check.
                DisplayValue displayValue = (DisplayValue) obj;
                return displayValue;
            case 22:
                Context context3 = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context3, "context");
                return new ResultPanelHolder(context3);
            case 23:
                // The string ids passed to createRefFor must match the layoutId of the composables
                // being placed. warningIcons is anchored through the guideline and
                // warningRightView through warningIcons, with the rules themselves supplied by
                // SwitchCallback.
                androidx.constraintlayout.compose.ConstraintSetScope constraintSet = (androidx.constraintlayout.compose.ConstraintSetScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constraintSet, "$this$ConstraintSet");
                // A vertical guideline at 40% of the width from the start edge.
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor guideline = constraintSet.createGuidelineFromStart(0.4f);
                androidx.constraintlayout.compose.ConstrainedLayoutReference id = constraintSet.createRefFor("warningIcons");
                androidx.constraintlayout.compose.ConstrainedLayoutReference id2 = constraintSet.createRefFor("warningRightView");
                constraintSet.constrain(id, new SwitchCallback(guideline, 25));
                constraintSet.constrain(id2, new SwitchCallback(id, 26));
                return unit;
            case 24:
                ScreenState screenState = (ScreenState) obj;
                return unit;
            case 25:
                Activity activity = (Activity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "it");
                return DateFormatter.fromActivity(activity);
            case 26:
                Context context4 = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context4, "context");
                return new MapOverlayView(context4);
            case 27:
                Context context5 = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context5, "context");
                return new SearchTextView(context5);
            case 28:
                Context context6 = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context6, "context");
                return new SearchResultsEmptyView(context6);
            default:
                // Returns true when the instant is at or after midnight UTC, one year before now.
                // For example, if now is 14:00 UTC, the cutoff is 00:00 UTC on the same calendar
                // day a year earlier. An instant at 23:59 UTC the day before that cutoff gives
                // false.
                Instant instant = (Instant) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instant, "instant");
                long jCurrentTimeMillis = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(jCurrentTimeMillis);
                // Field 1 is Calendar.YEAR, so this moves the current time back one year and keeps
                // the clock time.
                calendar.add(1, -1);
                // truncatedTo(DAYS) on an Instant cuts to midnight UTC, whatever default zone the
                // Calendar used. isBefore is strict, so an instant exactly at the cutoff counts as
                // inside the window.
                return !instant.isBefore(calendar.getTime().toInstant().truncatedTo(ChronoUnit.DAYS));
        }
    }
}
