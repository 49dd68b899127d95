package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands the result of a background check to its callback on the thread that runs it (callers post
 * it to the main thread). Kind 21: the answer to "is this text one of the suggestions?" from
 * {@code SuggestionAdapter.checkContainsAsync}; the target gets the flag when it can take one.
 */
public final class CallbackTask implements Runnable {

    /** A target that accepts the flag a {@link CallbackTask} delivers. */
    public interface ResultCallback {
        void onResult(boolean result);
    }

    public final int kind;
    public final Object target;
    public final AtomicBoolean result;

    public CallbackTask(int kind, Object target, AtomicBoolean result) {
        this.kind = kind;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        boolean value = this.result != null && this.result.get();
        Object target = this.target;
        if (target instanceof ResultCallback) {
            ((ResultCallback) target).onResult(value);
        } else if (target instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer<Boolean>) target).accept(value);
        } else if (target instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Boolean, ?>) target).invoke(value);
        }
    }
}
