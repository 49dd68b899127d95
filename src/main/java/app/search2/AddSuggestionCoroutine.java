/*
 * Suspend lambda that adds one WidgetListener to a SearchBarController's listeners collection when
 * run in an NcsScope. invoke builds a fresh instance through create, which carries over the
 * listener and the controller. It then runs invokeSuspend with Unit, so each call finishes in one
 * step without suspending.
 */
package app.search2;

import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.debug.DebugLog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import widgets.UiComponents;
import app.widget.WidgetListener;

public final class AddSuggestionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Declared as Object but always holds a WidgetListener, since the constructor takes only
     * that type and create casts it back.
     */
    public final Object $suggestion;
    public final SearchBarController viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((AddSuggestionCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AddSuggestionCoroutine((WidgetListener) this.$suggestion, this.viewModel, continuation2);
    }

    public AddSuggestionCoroutine(WidgetListener listenerRegistry, SearchBarController searchBarController, Continuation continuation2) {
        super(2, continuation2);
        this.$suggestion = listenerRegistry;
        this.viewModel = searchBarController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        WidgetListener listenerRegistry = (WidgetListener) this.$suggestion;
        DebugLog.log("SBC aL " + listenerRegistry);
        // Listeners added here are the ones EventDispatchCoroutine later copies and passes to each
        // event handler.
        this.viewModel.listeners.add(listenerRegistry);
        return Unit.INSTANCE;
    }
}
