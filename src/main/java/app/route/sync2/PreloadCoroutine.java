package app.route.sync2;

import android.content.Context;

import app.cache.scope.NcsScope;
import app.util.PacketSink;

import widgets.UiComponents;

import continuations.Continuation2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import messages.ResourceException;

import suspending.SuspendBlock;

/**
 * Suspend block of arity 2 that loads settings through PacketSink on the fetcher's context.
 */
public final class PreloadCoroutine extends SuspendBlock implements Function2 {
    public final ResourceException settings;
    public final SuggestionsFetcher suggestions;

    public PreloadCoroutine(ResourceException settings, SuggestionsFetcher suggestions, Continuation2 continuation) {
        super(2, continuation);
        this.settings = settings;
        this.suggestions = suggestions;
    }

    @Override
    public final Object invoke(Object ncsScope, Object continuation) {
        NcsScope scope = (NcsScope) ncsScope;
        // Makes a fresh instance bound to the given continuation, so this instance's state is not
        // shared between calls.
        PreloadCoroutine coroutine = (PreloadCoroutine) create((Continuation2) continuation, scope);
        Unit result = Unit.INSTANCE;
        // Runs to completion in one step, with no suspension point, so Unit is returned straight
        // away.
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object receiver) {
        return new PreloadCoroutine(this.settings, this.suggestions, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before doing any work.
        UiComponents.rethrowIfFailure(result);
        Context context = this.suggestions.context;
        boolean include = false;
        // False is passed as the third argument to load.
        PacketSink.load(this.settings, context, include);
        return Unit.INSTANCE;
    }
}
