package mf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' plain scope over a fixed context (the minified ContextScope), which also
 * holds the {@code launch} helper the minified code calls as {@code g}.
 */
public class a_2 implements CoroutineScope {
    public final CoroutineContext a;

    public a_2(CoroutineContext context) {
        this.a = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.a;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.a + ')';
    }

    /**
     * kotlinx {@code launch} with the minified default mask: bit 1 means no extra context was
     * given. The task is either a suspend block (a Function2 of scope and continuation) or an
     * object with a suspending {@code invoke(CoroutineScope)}, which is called with the new
     * coroutine's scope.
     */
    public static Job g(CoroutineScope scope, CoroutineContext context, Object task, int flags) {
        CoroutineContext launchContext = (flags & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        Function2 block;
        if (task instanceof Function2) {
            block = (Function2) task;
        } else {
            final Method invoke;
            try {
                invoke = task.getClass().getMethod("invoke", CoroutineScope.class, Continuation.class);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Not a suspend task: " + task.getClass().getName(), e);
            }
            block = (receiver, continuation) -> {
                try {
                    return invoke.invoke(task, receiver, continuation);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            };
        }
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }
}
