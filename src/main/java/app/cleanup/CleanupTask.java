/*
 * Keeps registered Kotlin Function0 instructions in one synchronized set, reachable under four
 * field names. When run, it invokes every instruction present at that moment.
 */
package app.cleanup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.debug.DebugLog;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CleanupTask implements Cleanable {
    public final Set cleanupInstructions = Collections.synchronizedSet(new HashSet());
    /** The same set as cleanupInstructions, under the names other callers use. */
    public final Set tasks = cleanupInstructions;
    public final Set callbacks = cleanupInstructions;
    public final Set instructions = cleanupInstructions;

    @Override
    public final void run() {
        DebugLog.log("calling cleanup instructions...");
        Set instructions = this.cleanupInstructions;
        Intrinsics.checkNotNullExpressionValue(instructions, "cleanupInstructions");
        HashSet snapshot;
        // Copying under the set's lock lets instructions register or unregister during the run
        // without ConcurrentModificationException, and runs them with no lock held.
        synchronized (instructions) {
            snapshot = new HashSet((Collection) this.cleanupInstructions);
        }

        for (Function0 instruction : (HashSet<Function0>) snapshot) {
            instruction.invoke();
        }
    }
}
