/*
 * Three-argument callback whose two captured values are used differently by kind. Kind 0 sends
 * search results to a SearchScreen with the captured query, and kind 1 releases a JobRunner. Any
 * other kind passes a boolean update to two functions. Each branch casts the untyped arguments and
 * captures, so a mismatch fails with ClassCastException.
 */
package app.navigation;

import app.model.ChannelConsent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import synchronization.JobOwner;
import synchronization.JobRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Three-argument callback with two captured values; {@code kind} selects the behaviour.
 */
public final class ResultCallbackAdapter implements Function3 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ResultCallbackAdapter(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (kind) {
            case 0: {
                boolean shouldClear = (Boolean)a;
                List list = (List)b;
                boolean shouldFocus = (Boolean)c;
                Intrinsics.checkNotNullParameter(list, "suggestions");
                ((SearchScreen)this.owner).onResultsReady(shouldClear, list, shouldFocus, (String)this.argument);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable e = (Throwable)a;
                Unit notUsed = (Unit)b;
                Continuation cont = (Continuation)c;
                AtomicReferenceFieldUpdater ownerUpdater = JobRunner.OWNER;
                ((JobOwner)this.argument).getClass();
                JobRunner runner = (JobRunner)this.owner;
                ownerUpdater.set(runner, null);
                runner.unlock(null);
                return Unit.INSTANCE;
            }
            default:
                ((Boolean)a).booleanValue();
                Boolean shouldUpdate = (Boolean)b;
                shouldUpdate.booleanValue();
                Function1 callback = (Function1)c;
                Intrinsics.checkNotNullParameter(callback, "updateAction");
                // The update action runs first. Then the owner function receives the captured
                // ChannelConsent and the same flag. A null consent throws before that second call,
                // after the first has already run.
                callback.invoke(shouldUpdate);
                Function2 function = (Function2)this.owner;
                ChannelConsent cons = (ChannelConsent)this.argument;
                Intrinsics.checkNotNull(cons);
                function.invoke(cons, shouldUpdate);
                return Unit.INSTANCE;
        }
    }
}
