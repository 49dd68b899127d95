/*
 * Coroutine body that copies a list item's toggled state into the view model's checked field.
 * invoke creates a fresh copy bound to the given continuation and runs it immediately with Unit,
 * completing in that one call.
 */
package app.route5;

import badge.AbstractBadge;
import app.cache.scope.NcsScope;
import widgets.UiComponents;
import app.favourites.ToggleableListItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RouteWaypointContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ CueViewModel $session;
    public final /* synthetic */ AbstractBadge $waypointSource;

    public RouteWaypointContinuation(CueViewModel cueViewModel, AbstractBadge abstractBadge, Continuation continuation) {
        super(2, continuation);
        this.$session = cueViewModel;
        this.$waypointSource = abstractBadge;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RouteWaypointContinuation) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new RouteWaypointContinuation(this.$session, this.$waypointSource, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The captured badge is cast to ToggleableListItem, so this coroutine must be created with
        // a badge of that type; any other badge makes the cast throw ClassCastException here.
        this.$session.checked.set(((ToggleableListItem) this.$waypointSource).toggled);
        return Unit.INSTANCE;
    }
}
