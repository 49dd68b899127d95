package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Coroutine launching for Java callers, in the compiled form of {@code launch}'s defaults. */
public final class Coroutines {

    private Coroutines() {
    }

    /**
     * {@code scope.launch(context, block = block)}: starts {@code block} in {@code scope}. Bit 1 of
     * {@code defaults} leaves the context at its default (none added), bit 2 the start at
     * {@code CoroutineStart.DEFAULT}; a null context counts as the default too.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext used = context == null || (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }
}
