/*
 * Builds a generational id from a spec's id and its generation at call time.
 */
package work.model;

import app.util.WorkGenerationalId;

public final class WorkSpecs {
    private WorkSpecs() {
    }

    public static WorkGenerationalId generationalId(WorkSpec spec) {
        return new WorkGenerationalId(spec.id, spec.generation);
    }
}
