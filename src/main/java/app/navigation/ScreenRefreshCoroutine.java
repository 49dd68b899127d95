/*
 * Coroutine body that checks whether the navigation view model's top car screen is already
 * visible. If that screen has not reached STARTED, it marks loading and shows a notification for
 * the given maneuver screen, id and name. A NullPointerException from the screen lookup is handled
 * as a broken screen manager: loading is set, and one diagnostic report is sent, guarded by the
 * view model's disposed flag so that later failures stay silent. Every path runs to the end
 * without suspending.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;
import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.crashlog.Initializer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.navigation3.Maneuver2;
import widgets.UiComponents;

public final class ScreenRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Maneuver2 screen;
    public final NavigationViewModel owner;
    public final String screenId;
    public final String screenName;

    public ScreenRefreshCoroutine(NavigationViewModel navigationViewModel, Maneuver2 maneuver, String screenId, String screenName, Continuation completion) {
        super(2, completion);
        this.owner = navigationViewModel;
        this.screen = maneuver;
        this.screenId = screenId;
        this.screenName = screenName;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NcsScope ncsScope = (NcsScope) scope;
        ScreenRefreshCoroutine coroutine = (ScreenRefreshCoroutine) create(ncsScope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        // The body's own return value is dropped, so the caller always gets Unit.
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ScreenRefreshCoroutine(this.owner, this.screen, this.screenId, this.screenName, completion);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        BaseCarScreen currentScreen;
        Unit result = Unit.INSTANCE;
        NavigationViewModel viewModel = this.owner;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(previousResult);
        try {
            // A NullPointerException from this lookup is caught below instead of ending the
            // coroutine.
            currentScreen = viewModel.screenManager.getTopScreen();
        } catch (NullPointerException e) {
            viewModel.loading.set(true);
            if (viewModel.disposed) {
                return result;
            }
            // Setting disposed before sending means only the first failure produces a report.
            viewModel.disposed = true;
            Initializer.manager.sendTestDiagnosticReport("ScreenManager.getCurrentScreen() thrown NPE");
            return result;
        }
        Lifecycle.State lifecycleState = currentScreen.getLifecycle().getCurrentState();
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Lifecycle states are ordered, so a STARTED or RESUMED screen needs nothing here, while
        // CREATED and lower states fall through to the notification.
        if (lifecycleState.compareTo(state) >= 0) {
            return result;
        }
        viewModel.loading.set(true);
        this.owner.showNotification(this.screen, null, null, 4, this.screenId, this.screenName);
        return result;
    }
}
