package app.jobs;

import account.sync.CancellableTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A piece of work run once something has completed, usable both as a {@link Runnable} and as a
 * Kotlin {@code () -> Unit}. Running it calls {@link #onComplete()}; subclasses override that (or
 * {@link #run()}), and {@link #onTaskUpdate} when they follow a job's progress.
 */
public abstract class EntryItem implements Runnable, Function0<Unit> {

    /** Called when the awaited work has completed; by default nothing more happens. */
    public void onComplete() {
    }

    /** Called with a job whose state changed; by default ignored. */
    public void onTaskUpdate(CancellableTask job) {
    }

    @Override
    public void run() {
        onComplete();
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
