/*
 * Coroutine body that loads a PacketSink with the given settings and the SuggestionsFetcher's
 * context, passing false as the third argument. invoke creates a fresh copy bound to the supplied
 * continuation and runs it at once. invokeSuspend returns Unit without suspending, so the loading
 * finishes before invoke returns.
 */
package app.route.sync2;

import android.content.Context;

import app.cache.scope.NcsScope;
import app.util.PacketSink;

import widgets.UiComponents;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import messages.ResourceException;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PreloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResourceException settings;
    public final SuggestionsFetcher suggestions;

    public PreloadCoroutine(ResourceException settings, SuggestionsFetcher suggestions, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
        this.suggestions = suggestions;
    }

    @Override
    public final Object invoke(Object ncsScope, Object continuation) {
        NcsScope scope = (NcsScope) ncsScope;
        // A new instance per call gives each run its own continuation while sharing the same
        // settings and fetcher.
        PreloadCoroutine coroutine = (PreloadCoroutine) create(scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new PreloadCoroutine(this.settings, this.suggestions, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value holds a failure, before any loading starts.
        kotlin.ResultKt.throwOnFailure(result);
        Context context = this.suggestions.context;
        boolean include = false;
        PacketSink.load(this.settings, context, include);
        return Unit.INSTANCE;
    }
}
