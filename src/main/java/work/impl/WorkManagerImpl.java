/*
 * The scheduler holds its context, its spec store and its processor. The one-argument constructor
 * builds a fresh, empty WorkDatabase and a Processor on the same context, while the three-argument
 * one takes both from the caller.
 */
package work.impl;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import work.model.WorkSpec;
import work.processor.Processor;

/** The work scheduler: its database of work specs and the processor that runs them. */
public class WorkManagerImpl {
    public final Context context;
    public final WorkDatabase workDatabase;
    public final Processor processor;

    public WorkManagerImpl(Context context) {
        this(context, new WorkDatabase(), new Processor(context));
    }

    public WorkManagerImpl(Context context, WorkDatabase workDatabase, Processor processor) {
        this.context = context;
        this.workDatabase = workDatabase;
        this.processor = processor;
    }

    /** Work specs by id. */
    public static class WorkDatabase {
        /**
         * Keyed by spec.id, so putWorkSpec replaces any spec with the same id, and getWorkSpec
         * returns null for an unknown id. Each method synchronizes on the database instance.
         */
        private final Map<String, WorkSpec> specs = new HashMap<>();

        public synchronized WorkSpec getWorkSpec(String id) {
            return specs.get(id);
        }

        public synchronized void putWorkSpec(WorkSpec spec) {
            specs.put(spec.id, spec);
        }

        public synchronized void removeWorkSpec(String id) {
            specs.remove(id);
        }
    }
}
