/*
 * Runs submitted runnables on one single-thread executor and files each task's Future under the
 * current generation token. This lets cancelAll cancel every task of that generation at once and
 * then open a new one. One lock guards the token, the token-to-list map and each submission, so a
 * submit and a cancel never interleave. execute stores an AtomicReference to the task's Future in
 * the current token's list, then hands the task to the executor wrapped in TokenTask with that
 * token. After destroy, execute drops tasks silently.
 */
package concurrent.executors;

import concurrent.executors.TokenTask;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.dialogs.Appender;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

import app.sms.ThemeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CancellableExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock;
    public final String tag;
    /**
     * Maps a generation UUID to the list of AtomicReferences holding that generation's Futures;
     * execute adds only to the list of the token current at submission.
     */
    public final HashMap tasksByToken;
    public UUID token;

    public CancellableExecutor(final SingleThreadExecutors singleThreadExecutors) {
        super();
        this.tag = ((Class)this.getClass()).getName();
        // The runtime class name is the pool name, so each subclass builds its own pool; one
        // thread means tasks run one at a time in submission order.
        this.executor = SingleThreadExecutors.singleThreadExecutor(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, this.tag, 6));
        this.lock = new Object();
        this.tasksByToken = new HashMap();
        final ReleaseLog log = ReleaseLogHolder.releaseLog;
        final StringBuilder sb = new StringBuilder();
        sb.append("H i ");
        sb.append(this.tag);
        DebugLog.log(sb.toString());
        // Seeds the first generation; without a list for the current token, execute would drop
        // every task.
        synchronized (this.lock) {
            final HashMap tasksByToken = this.tasksByToken;
            final UUID token = UUID.randomUUID();
            this.token = token;
            tasksByToken.putIfAbsent(token, new ArrayList());
        }
    }

    public final void cancelAll() {
        final Object remove;
        synchronized (this.lock) {
            // The current list is detached and a fresh token installed under the lock, so tasks
            // submitted after this point land in the new list and escape this cancel; the cancel
            // calls then run outside the lock.
            remove = this.tasksByToken.remove(this.token);
            final HashMap tasksByToken = this.tasksByToken;
            final UUID token = UUID.randomUUID();
            this.token = token;
            tasksByToken.putIfAbsent(token, new ArrayList());
        }
        if (remove != null) {
            // Each reference is added and set inside one locked block in execute, and the list was
            // taken under that lock, so every reference here already holds its Future;
            // cancel(true) also interrupts a running task.
            for (final AtomicReference atomicReference : (List<AtomicReference>)remove) {
                try {
                    ((Future)atomicReference.get()).cancel(true);
                }
                catch (CancellationException ex) {}
            }
        }
    }

    public final void destroy() {
        final ReleaseLog log = ReleaseLogHolder.releaseLog;
        Appender.append("H sDN ", this.tag);
        synchronized (this.lock) {
            // Taking the lock keeps shutdown from falling between execute's shutdown check and its
            // submit.
            this.executor.shutdownNow();
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        synchronized (this.lock) {
            final UUID token = this.token;
            boolean accepting;
            // A shut-down executor or a token with no list means the task is dropped, not
            // rejected; no exception reaches the caller.
            if ((!this.executor.isShutdown() && this.tasksByToken.containsKey(token))) {
                accepting = true;
            }
            else {
                accepting = false;
            }
            if (accepting) {
                final AtomicReference atomicReference = new AtomicReference();
                final Object value = this.tasksByToken.get(token);
                Intrinsics.checkNotNull(value);
                ((List)value).add(atomicReference);
                // TokenTask receives the token and the reference, so the task carries its
                // generation with it.
                atomicReference.set(this.executor.submit(new TokenTask(this, runnable, token, atomicReference)));
            }
        }
    }
}
