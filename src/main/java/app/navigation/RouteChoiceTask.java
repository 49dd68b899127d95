/*
 * Follows the same one-shot pattern: invoke builds a new task through create with the same owner
 * and start data, then runs invokeSuspend directly, which rethrows a failed result, logs the start
 * data and asks the owner's screen manager for the alternative routes screen.
 */
package app.navigation;

import alternatives.NavigationStartData;
import app.cache.scope.NcsScope;
import app.support.ArgumentKey;
import app.support.NavigationData;
import collections.ScopeHelper;
import debug.DebugLog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs when a route calculation for the navigation screen offers more than one route: opens the
 * alternative routes screen with the navigation's start data, so the driver picks the route there.
 */
public final class RouteChoiceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationScreen owner;
    public final NavigationStartData startData;

    public RouteChoiceTask(NavigationScreen owner, NavigationStartData startData, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.startData = startData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to NcsScope, so a scope of another type fails here with
        // ClassCastException.
        return ((RouteChoiceTask) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RouteChoiceTask(this.owner, this.startData, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DebugLog.log("NS sRC " + this.startData);
        // The start data travels as the screen's argument, wrapped as NavigationData under the
        // NAVIGATION_START_DATA key.
        this.owner.screenManager.navigateTo(ScreenType.AlternativeRoutes,
                ScopeHelper.setOf(new NavigationData(ArgumentKey.NAVIGATION_START_DATA, this.startData)));
        return Unit.INSTANCE;
    }
}
